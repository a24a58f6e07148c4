/*
 * Displays one Data2 item passed in the "data" extra: its image loaded through GlideImageLoader
 * without a placeholder, its desc, its title in the title bar, and its phone.
 */
package uni.hongtu.dib.activity

import android.widget.ImageView
import android.widget.TextView
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import uni.hongtu.dib.R
import uni.hongtu.dib.tool.Data2
import uni.hongtu.dib.tool.GlideImageLoader

class DetailActivity2 : BaseActivity() {

    var data: Data2? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_detail_2
    }

    override fun initView() {

        // Every binding, including the back button's click listener, happens only when the extra
        // is present. Without it, the views keep their layout defaults.
        intent.getParcelableExtra<Data2>("data")?.let {
            val ivPre = findViewById<ImageView>(R.id.ivPre)
            GlideImageLoader.create(ivPre).loadImageNoPlaceholder(it.url)
            findViewById<TextView>(R.id.tv3).text = it.desc
            findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = it.title
            findViewById<TextView>(R.id.tv4).text = it.phone

            findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener {
                finish()
            }
        }
    }

    override fun setListener() {
        super.setListener()
    }

}
