/*
 * Binds Data2 items into item_2 rows. It loads url into the rounded image view with
 * GlideImageLoader's loadImage and writes title into tvA.
 */
package uni.hongtu.dib.adapter

import android.content.Context
import android.widget.TextView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import uni.hongtu.dib.R
import uni.hongtu.dib.tool.Data2
import uni.hongtu.dib.tool.GlideImageLoader

class DataAdapter2(context: Context) : BaseRecyclerAdapter<Data2>(context) {
    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val data: Data2 = mDatas[position]
        val ivPre = holder.getView<QMUIRadiusImageView>(R.id.ivPre)
        val tvA = holder.getView<TextView>(R.id.tvA)
        // Unlike DataAdapter1, this calls loadImage rather than loadImageNoPlaceholder.
        GlideImageLoader.create(ivPre).loadImage(data.url)
        tvA.text = data.title
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_2
    }
}
