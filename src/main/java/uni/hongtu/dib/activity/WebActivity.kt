package uni.hongtu.dib.activity

import android.webkit.WebView
import android.webkit.WebViewClient
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import uni.hongtu.dib.R

/**
 * Shows the page of the "url" extra, with the "title" extra in the title bar.
 */
class WebActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    override fun initView() {
        val titleBar = findViewById<CommonTitleBar>(R.id.titleBar)
        titleBar.centerTextView.text = intent.getStringExtra("title")
        titleBar.leftImageButton.setOnClickListener { finish() }

        val webView = findViewById<WebView>(R.id.webView)
        // Links open in this WebView rather than in a browser.
        webView.webViewClient = WebViewClient()
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }
}
