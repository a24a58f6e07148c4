/*
 * Shows the items from JsonDataManager.getData2 in a vertical list and, on tap, opens
 * DetailActivity2 with the whole item attached. The adapter is lazy, so initView and loadData
 * reach the same instance in either order. Pull-to-refresh closes its indicator at once without
 * reloading anything.
 */
package uni.hongtu.dib.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import uni.hongtu.dib.R
import uni.hongtu.dib.adapter.BaseRecyclerAdapter
import uni.hongtu.dib.adapter.DataAdapter2
import uni.hongtu.dib.tool.JsonDataManager

class Activity2 : BaseActivity() {

    private val adapter by lazy { DataAdapter2(this@Activity2) }

    override fun getLayoutId(): Int {
        return R.layout.activity_com
    }

    override fun initView() {
        findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = "各地活动"

        val mRecyclerView = findViewById<RecyclerView>(R.id.mRecyclerView)
        // LinearLayoutManager with only a context gives a vertical, single-column list.
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = adapter

        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val intent = Intent(this@Activity2, DetailActivity2::class.java)
                // The item goes under the "data" key, which DetailActivity2 reads back with
                // getParcelableExtra, so the key and the Data2 type must match on both sides.
                intent.putExtra("data", adapter.datas[position])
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

        adapter.updateData(JsonDataManager.getData2(this))
    }


    override fun setListener() {
        super.setListener()
    }

}
