/*
 * Checks the consent step of SplashJavaActivity across two launches in one test: the first shows
 * the privacy panel with two links and stores consent on agree, the second finds the stored flag
 * and goes straight to MainActivity. Robolectric resets preferences between tests, so each test
 * starts as a first launch.
 */
package uni.hongtu.dib

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.hongtu.dib.activity.MainActivity
import uni.hongtu.dib.activity.SplashJavaActivity
import uni.hongtu.dib.activity.WebActivity
import uni.hongtu.dib.tool.SPUtils

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @Test
    fun firstLaunchShowsConsentAndAgreeOpensMain() {
        val activity = Robolectric.buildActivity(SplashJavaActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.clPrivacy).visibility)
        // The consent text is Spanned because its two links are clickable spans.
        val text = activity.findViewById<TextView>(R.id.tvPrivacyContent).text as Spanned
        assertTrue(text.toString().endsWith("请阅读用户协议和隐私政策"))

        // Each link opens WebActivity on its bundled page.
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java)
            .sortedBy { text.getSpanStart(it) }
        // Sorted by start, the links follow the text: 用户协议 first, then 隐私政策.
        assertEquals(listOf("用户协议", "隐私政策"),
            spans.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
        val pages = spans.map {
            it.onClick(activity.findViewById(R.id.tvPrivacyContent))
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(WebActivity::class.java.name, started.component!!.className)
            started.getStringExtra("url")
        }
        // 用户协议 opens kijs.html and 隐私政策 opens nush.html, the same pages the About screen opens.
        assertEquals(listOf("file:///android_asset/kijs.html", "file:///android_asset/nush.html"), pages)

        activity.findViewById<View>(R.id.btnAgreed).performClick()
        // Agreeing stores privacy_key as true in SPUtils' default file, which the direct read of
        // "cache_sp" confirms.
        assertTrue(SPUtils.getBoolean(activity, "privacy_key"))
        assertTrue(activity.getSharedPreferences("cache_sp", 0).getBoolean("privacy_key", false))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)

        // A later launch goes straight on.
        val second = Robolectric.buildActivity(SplashJavaActivity::class.java).setup().get()
        // With privacy_key already stored, the second launch starts MainActivity without waiting
        // for a tap.
        assertEquals(MainActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
        assertTrue(second.isFinishing)
    }

    @Test
    fun cancelClosesWithoutStoringConsent() {
        val activity = Robolectric.buildActivity(SplashJavaActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btnCancel).performClick()
        assertTrue(activity.isFinishing)
        assertFalse(SPUtils.contains(activity, "privacy_key"))
        // Cancelling starts nothing and stores no consent, so the next launch asks again.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
