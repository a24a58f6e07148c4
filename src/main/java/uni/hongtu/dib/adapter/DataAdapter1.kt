/*
 * Binds Data1 items into item_1 rows. The title goes to a text view, and the pre image is loaded
 * into a rounded image view through GlideImageLoader without a placeholder.
 */
package uni.hongtu.dib.adapter

import android.content.Context
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import android.widget.TextView
import uni.hongtu.dib.R
import uni.hongtu.dib.tool.Data1
import uni.hongtu.dib.tool.GlideImageLoader

class DataAdapter1(context: Context) : BaseRecyclerAdapter<Data1>(context) {
    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        // Only reached for data rows, so position is within mDatas.
        val data: Data1 = mDatas[position]
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val ivPre = holder.getView<QMUIRadiusImageView>(R.id.ivPre)
        tvTitle.text = data.title
        GlideImageLoader.create(ivPre).loadImageNoPlaceholder(data.pre)

    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_1
    }
}
