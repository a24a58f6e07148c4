/*
 * Starts each secondary screen on its own and checks what it shows, what a tap starts and that the
 * title bar's back button finishes it. List screens are compared with the items of the asset JSON
 * files, web pages by the address that Robolectric's WebView shadow records as last loaded, and
 * the feedback form by the toast each submit leaves. FandaiFragment is hosted in a bare
 * AppCompatActivity since it is a fragment, not a screen of its own.
 */
package uni.hongtu.dib

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import uni.hongtu.dib.activity.AboutUsActivity
import uni.hongtu.dib.activity.Activity1
import uni.hongtu.dib.activity.Activity2
import uni.hongtu.dib.activity.BaseActivity
import uni.hongtu.dib.activity.DetailActivity2
import uni.hongtu.dib.activity.FeedbackActivity
import uni.hongtu.dib.activity.WebActivity
import uni.hongtu.dib.fragment.FandaiFragment
import uni.hongtu.dib.tool.Data2

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    @After
    fun tearDown() = Glide.tearDown()

    /**
     * An intent is passed only by screens that read extras, such as DetailActivity2 and
     * WebActivity.
     */
    private fun <T : BaseActivity> start(type: Class<T>, intent: Intent? = null): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return activity
    }

    /**
     * Reads the centre text of the title bar, where screens such as WebActivity put their title.
     */
    private fun BaseActivity.title() = findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text.toString()

    /**
     * The left button of the title bar must finish the screen, as WebActivity's initView wires it.
     */
    private fun BaseActivity.backCloses() {
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.performClick()
        assertTrue(isFinishing)
    }

    @Test
    fun videoListOpensTheTappedPage() {
        val activity = start(Activity1::class.java)
        assertEquals("土地备案知识视频", activity.title())
        val items = assetItems("aaa.json")
        val grid = activity.findViewById<RecyclerView>(R.id.mRecyclerView)
        assertEquals(items.size, grid.adapter!!.itemCount)
        // Row 4 must open the page of item 4 of aaa.json.
        grid.tapRow(4)
        assertOpensPageOf(items[4], shadowOf(activity).nextStartedActivity)
        activity.backCloses()
    }

    @Test
    fun eventsListOpensTheTappedEvent() {
        val activity = start(Activity2::class.java)
        assertEquals("各地活动", activity.title())
        val items = assetItems("bbb.json")
        val list = activity.findViewById<RecyclerView>(R.id.mRecyclerView)
        assertEquals(items.size, list.adapter!!.itemCount)
        // Row 2 must start the detail screen for item 2 of bbb.json.
        list.tapRow(2)
        assertOpensDetailOf(items[2], shadowOf(activity).nextStartedActivity)
        activity.backCloses()
    }

    @Test
    fun detailShowsTheItem() {
        // The item reaches the screen under the "data" extra: title goes to the title bar, desc to
        // tv3, phone to tv4 and url to the ivPre image.
        val item = Data2("宣讲会", "讲解备案步骤", "010-12345", "file:///android_asset/img/7.png")
        val activity = start(DetailActivity2::class.java,
            Intent(RuntimeEnvironment.getApplication(), DetailActivity2::class.java).putExtra("data", item))
        assertEquals("宣讲会", activity.title())
        assertEquals("讲解备案步骤", activity.findViewById<TextView>(R.id.tv3).text.toString())
        assertEquals("010-12345", activity.findViewById<TextView>(R.id.tv4).text.toString())
        val image = activity.findViewById<ImageView>(R.id.ivPre)
        // Glide loads the image off the main thread, so the test waits until a drawable is set.
        assertTrue(idleUntil { image.drawable != null })
        activity.backCloses()
    }

    @Test
    fun webPageLoadsItsUrlUnderItsTitle() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("url", "file:///android_asset/video/1.html").putExtra("title", "土地备案是什么")
        val activity = start(WebActivity::class.java, intent)
        assertEquals("土地备案是什么", activity.title())
        val webView = activity.findViewById<WebView>(R.id.webView)
        // Robolectric's WebView shadow records the last address loaded, so the page need not
        // render.
        assertEquals("file:///android_asset/video/1.html", shadowOf(webView).lastLoadedUrl)
        activity.backCloses()
    }

    @Test
    fun aboutShowsCopyrightAndOpensPolicies() {
        val activity = start(AboutUsActivity::class.java)
        assertEquals("©2024 " + activity.getString(R.string.app_name),
            activity.findViewById<TextView>(R.id.tvCopyright).text.toString())
        activity.findViewById<View>(R.id.tvZhengChe).performClick()
        // The policy rows open bundled pages: tvZhengChe gives nush.html and tvXieyi gives
        // kijs.html in WebActivity.
        assertEquals("file:///android_asset/nush.html", shadowOf(activity).nextStartedActivity.getStringExtra("url"))
        activity.findViewById<View>(R.id.tvXieyi).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, opened.component!!.className)
        assertEquals("file:///android_asset/kijs.html", opened.getStringExtra("url"))
        activity.backCloses()
    }

    @Test
    fun feedbackChecksDescriptionThenContact() {
        val activity = start(FeedbackActivity::class.java)
        val desc = activity.findViewById<EditText>(R.id.edtDesc)
        val contact = activity.findViewById<EditText>(R.id.edtContact)
        val submit = activity.findViewById<QMUIRoundButton>(R.id.btnSubmit)
        // Fills both fields, submits and returns the toast the submit left.
        fun submitWith(d: String, c: String): String {
            desc.setText(d)
            contact.setText(c)
            submit.performClick()
            return ShadowToast.getTextOfLatestToast()
        }
        assertEquals("请填写问题描述~", submitWith("", "13800000000"))
        // A description of only spaces is rejected like an empty one, and it is checked before the
        // contact.
        assertEquals("请填写问题描述~", submitWith("   ", "13800000000"))
        assertEquals("请填写您的联系方式~", submitWith("图片打不开", " "))
        // A rejected submit keeps what was typed in both fields.
        assertEquals(listOf("图片打不开", " "), listOf(desc.text.toString(), contact.text.toString()))
        assertEquals("我们已经收到您的宝贵建议~", submitWith("图片打不开", "13800000000"))
        // A successful submit empties both fields.
        assertEquals(listOf("", ""), listOf(desc.text.toString(), contact.text.toString()))
        activity.backCloses()
    }

    @Test
    fun fandaiPageLoadsItsBundledPage() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow creates the fragment's view at once, so its WebView is there to read.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, FandaiFragment()).commitNow()
        val webView = host.findViewById<WebView>(R.id.webView)
        assertEquals("file:///android_asset/fd/fandai.html", shadowOf(webView).lastLoadedUrl)
    }
}
