/*
 * Shows a bundled HTML page from the app assets in a WebView. JavaScript, automatic windows, DOM
 * storage, databases, geolocation and wide viewport are all turned on. The page loads once in
 * initView, and loading does not depend on the lazy-load flag.
 */
package uni.hongtu.dib.fragment

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import uni.hongtu.dib.R

class FandaiFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_fd
    }

    override fun initView(view: View) {
        val webView = view.findViewById<WebView>(R.id.webView)
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.setSupportMultipleWindows(true)
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.allowContentAccess = true
        settings.databaseEnabled = true
        settings.setGeolocationEnabled(true)
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true

        // Removes the "; wv" token from the default user agent, which is the marker Android adds
        // for WebView.
        settings.userAgentString = settings.userAgentString.replace("; wv", "")

        webView.settings.javaScriptEnabled = true

        // 支持javascript
        webView.settings.javaScriptCanOpenWindowsAutomatically=true
        webView.loadUrl("file:///android_asset/fd/fandai.html")
    }

}
