/*
 * Lists the items from JsonDataManager.getData1 in a two-column grid and opens WebActivity with
 * the tapped item's url and title. The adapter is created lazily on first use, so initView and
 * loadData reach the same instance whatever order the base class calls them in. Pull-to-refresh
 * only ends the refresh animation, and the list is filled once, in loadData.
 */
package uni.hongtu.dib.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import uni.hongtu.dib.R
import uni.hongtu.dib.adapter.BaseRecyclerAdapter
import uni.hongtu.dib.adapter.DataAdapter1
import uni.hongtu.dib.tool.DisplayUtil
import uni.hongtu.dib.tool.JsonDataManager
import uni.hongtu.dib.tool.SpacesItemDecoration

class Activity1 : BaseActivity() {

    private val adapter by lazy { DataAdapter1(this@Activity1) }

    override fun getLayoutId(): Int {
        return R.layout.activity_com
    }

    override fun initView() {
        findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = "土地备案知识视频"

        val mRecyclerView = findViewById<RecyclerView>(R.id.mRecyclerView)
        mRecyclerView.layoutManager = GridLayoutManager(this, 2)
        mRecyclerView.adapter = adapter

        // One value, 12 passed through dp2px, is used both for the item decoration and as the
        // list's left padding, so changing it changes both.
        val space = DisplayUtil.dp2px(this, 12f)
        mRecyclerView.addItemDecoration(SpacesItemDecoration(space))
        mRecyclerView.setPadding(space, 0, 0, 0)

        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val intent = Intent(this@Activity1, WebActivity::class.java)
                // position indexes adapter.datas, so the list must still hold the data that the
                // tapped cell was bound from.
                intent.putExtra("url", adapter.datas[position].url)
                intent.putExtra("title", adapter.datas[position].title)
                startActivity(intent)
            }
        })

        val mRefreshLayout = findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)
        mRefreshLayout.setOnRefreshListener{
            mRefreshLayout.finishRefresh()
        }
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener { finish() }
    }

    override fun loadData() {
        super.loadData()

        adapter.updateData(JsonDataManager.getData1(this))
    }


    override fun setListener() {
        super.setListener()
    }

}
