/*
 * Home screen with a banner image, a two-column grid of items from JsonDataManager.getData1, and
 * two text links to Activity2 and Activity1. Tapping the banner or a grid cell opens WebActivity
 * with that item's url and title as extras. The grid is filled in loadData, which first runs on
 * resume. The click handlers therefore read whatever list the adapter holds at tap time.
 */
package uni.hongtu.dib.fragment

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import uni.hongtu.dib.R
import uni.hongtu.dib.activity.Activity1
import uni.hongtu.dib.activity.Activity2
import uni.hongtu.dib.activity.WebActivity
import uni.hongtu.dib.adapter.BaseRecyclerAdapter
import uni.hongtu.dib.adapter.DataAdapter1
import uni.hongtu.dib.tool.DisplayUtil
import uni.hongtu.dib.tool.GlideImageLoader
import uni.hongtu.dib.tool.JsonDataManager
import uni.hongtu.dib.tool.SpacesItemDecoration

class HomeFragment : BaseFragment() {

    /**
     * Lazy, so the adapter is built with the fragment's context only once it is attached.
     */
    private val adapter: DataAdapter1 by lazy { DataAdapter1(requireContext()) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initView(view: View) {
        val ivBanner = view.findViewById<ImageView>(R.id.ivBanner)

        GlideImageLoader.create(ivBanner).loadImage("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2257958738%2C909577282%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=9872565286d23158dc476ae419b454b0")
        // The banner reuses the sixth loaded item, at index 5. It only has data to open once
        // loadData has put at least six items in the adapter.
        ivBanner.setOnClickListener {
            val intent = Intent(requireContext(), WebActivity::class.java)
            intent.putExtra("url",adapter.datas[5].url)
            intent.putExtra("title",adapter.datas[5].title)
            startActivity(intent)
        }

        val mRecyclerView = view.findViewById<RecyclerView>(R.id.mRecyclerView)
        mRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        mRecyclerView.adapter = adapter
        // One spacing value is shared by the item decoration and the list's left padding.
        val space = DisplayUtil.dp2px(requireContext(), 12f)
        mRecyclerView.addItemDecoration(SpacesItemDecoration(space))
        // Only the left side gets padding of the same size as the decoration spacing.
        mRecyclerView.setPadding(space, 0, 0, 0)
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View, position: Int) {
                val intent = Intent(requireContext(), WebActivity::class.java)
                intent.putExtra("url",adapter.datas[position].url)
                intent.putExtra("title",adapter.datas[position].title)
                startActivity(intent)
            }
        })
        val mRefreshLayout: SmartRefreshLayout =
            view.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)
        // Refresh just stops the indicator, and the grid keeps its loaded data.
        mRefreshLayout.setOnRefreshListener {
            mRefreshLayout.finishRefresh()
        }

        view.findViewById<TextView>(R.id.tv1).setOnClickListener {
            startActivity(Intent(requireContext(),Activity2::class.java))
        }
        view.findViewById<TextView>(R.id.tv2).setOnClickListener {
            startActivity(Intent(requireContext(),Activity1::class.java))
        }
    }

    override fun loadData() {
        // Calls super first so isLoaded is set and onResume does not reload the grid.
        super.loadData()
        adapter.updateData(JsonDataManager.getData1(requireContext()))
    }

}
