/*
 * Shows a privacy consent panel on first launch and otherwise goes straight to MainActivity.
 * initView runs the check, and a stored boolean under privacy_key decides the path. Agreeing
 * stores the flag and continues, while cancelling only closes the screen. Two clickable spans in
 * the consent text open local HTML pages in WebActivity.
 */
package uni.hongtu.dib.activity

import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import uni.hongtu.dib.R
import uni.hongtu.dib.tool.SPUtils

class SplashJavaActivity : BaseActivity() {
    override fun initView() {
        intentToMainActivity()
    }

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initData() {}


    private fun toMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
    }

    private fun intentToMainActivity() {
        // Once consent is stored, the panel is never shown. finish removes the splash so that Back
        // from MainActivity does not return here.
        if (SPUtils.getBoolean(this, "privacy_key")) {
            toMainActivity()
            finish()
            return
        }
        val clPrivacy = findViewById<ConstraintLayout>(R.id.clPrivacy)
        val btnCancel = findViewById<QMUIRoundButton>(R.id.btnCancel)
        val btnAgreed = findViewById<QMUIRoundButton>(R.id.btnAgreed)
        val tvPrivacyContent = findViewById<TextView>(R.id.tvPrivacyContent)
        clPrivacy.visibility = View.VISIBLE
        // Cancel saves nothing, so the panel appears again on the next launch.
        btnCancel.setOnClickListener { finish() }
        btnAgreed.setOnClickListener {
            // The flag is written before navigating so that the next launch takes the early return
            // above.
            SPUtils.put(this, "privacy_key", true)
            toMainActivity()
            finish()
        }
        val color = ContextCompat.getColor(this, R.color.theme)
        val builder = SpannableStringBuilder()
        builder.append("使用此应用过程中需要使用网络权限，我们会严格保密你的个人信息并不会向第三方共享你的信息。要了解协议和隐私的更多内容，请阅读")
                .append("用户协议")
        builder.append("和").append("隐私政策")
        // Offsets 61–65 and 66–70 are the two four-character link texts, because the prefix is 61
        // characters and "和" sits at 65. Changing any appended text means recomputing every offset
        // below.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(
                    this@SplashJavaActivity,
                    WebActivity::class.java
                )
                intent.putExtra("url", "file:///android_asset/kijs.html")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.color = color
            }
        }, 61, 65, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(
                    this@SplashJavaActivity,
                    WebActivity::class.java
                )
                intent.putExtra("url", "file:///android_asset/nush.html")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.color = color
            }
        }, 66, 70, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Repeats the theme color over the same ranges as the two clickable spans.
        builder.setSpan(ForegroundColorSpan(color), 61, 65, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(color), 66, 70, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        tvPrivacyContent.movementMethod = LinkMovementMethod.getInstance()
        tvPrivacyContent.text = builder
    }
}
