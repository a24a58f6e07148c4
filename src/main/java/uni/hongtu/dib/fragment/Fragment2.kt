/*
 * Lists items from JsonDataManager.getData2 in a vertical RecyclerView under a title bar. Tapping
 * an item opens DetailActivity2 with that item. initView wires the list and its click handler.
 * With lazy loading left on, loadData first runs from onResume and fills the shared adapter.
 */
package uni.hongtu.dib.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import uni.hongtu.dib.R
import uni.hongtu.dib.activity.DetailActivity2
import uni.hongtu.dib.adapter.BaseRecyclerAdapter
import uni.hongtu.dib.adapter.DataAdapter2
import uni.hongtu.dib.tool.JsonDataManager

class Fragment2 : BaseFragment() {
    /**
     * Lazy, so requireContext is only called after the fragment is attached, starting from
     * initView.
     */
    private val adapter: DataAdapter2 by lazy { DataAdapter2(requireContext()) }
    override fun getLayoutId(): Int {
        return R.layout.fragment_com
    }

    override fun initView(view: View) {
        val mTitleBar = view.findViewById<CommonTitleBar>(R.id.titleBar)
        mTitleBar.centerTextView.text = "各地活动"
        val mRecyclerView = view.findViewById<RecyclerView>(R.id.mRecyclerView)
        mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        mRecyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View, position: Int) {
                val intent2Detail = Intent(requireActivity(), DetailActivity2::class.java)
                // DetailActivity2 receives the item under the "data" key.
                intent2Detail.putExtra("data", adapter.datas[position])
                startActivity(intent2Detail)
            }
        })
        val mRefreshLayout: SmartRefreshLayout =
            view.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)
        // Pull-to-refresh only ends the animation. It never reloads the list.
        mRefreshLayout.setOnRefreshListener { mRefreshLayout.finishRefresh() }
    }

    override fun loadData() {
        // Calls super first so isLoaded is set and later resumes skip the reload.
        super.loadData()
        adapter.updateData(JsonDataManager.getData2(requireContext()))
    }

}
