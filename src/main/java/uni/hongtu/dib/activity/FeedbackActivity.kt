/*
 * Validates the feedback form on submit. When both fields are filled, it shows a thank-you toast
 * and clears them. The handler makes no network or storage call.
 */
package uni.hongtu.dib.activity

import android.text.TextUtils
import android.widget.EditText
import android.widget.Toast
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import uni.hongtu.dib.R

class FeedbackActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initView() {
    }

    override fun setListener() {
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener { finish() }

        val edtDesc = findViewById<EditText>(R.id.edtDesc)
        val edtContact = findViewById<EditText>(R.id.edtContact)

        findViewById<QMUIRoundButton>(R.id.btnSubmit).setOnClickListener {
            // trim() makes whitespace-only input count as empty. The description is checked before
            // the contact, so each tap shows at most one warning toast.
            if (TextUtils.isEmpty(edtDesc.text.toString().trim())) {
                Toast.makeText(this, "请填写问题描述~", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(edtContact.text.toString().trim())) {
                Toast.makeText(this, "请填写您的联系方式~", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            Toast.makeText(this, "我们已经收到您的宝贵建议~", Toast.LENGTH_SHORT).show()

            // Clearing both fields means that a second tap without new input fails the first
            // check.
            edtDesc.setText("")
            edtContact.setText("")
        }
    }

}
