package uni.hongtu.dib.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import uni.hongtu.dib.R

class AboutUsActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }

    override fun initView() {
        // The year in this line is fixed in code; only the app name is read from resources.
        findViewById<TextView>(R.id.tvCopyright).text = String.format("©2024 %s",getString(R.string.app_name))
    }

    override fun setListener() {
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener { finish() }
        findViewById<View>(R.id.llEmail).setOnClickListener {
        }

        findViewById<View>(R.id.tvZhengChe).setOnClickListener {
            val intent = Intent(this, WebActivity::class.java)
            // Both links open HTML bundled in the app's assets through WebActivity's "url" extra,
            // so these pages load without a network.
            intent.putExtra("url", "file:///android_asset/nush.html")
            startActivity(intent)
        }

        findViewById<View>(R.id.tvXieyi).setOnClickListener {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("url", "file:///android_asset/kijs.html")
            startActivity(intent)
        }
    }
}
