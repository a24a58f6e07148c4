/*
 * Settings-style screen with rows for feedback, about, a version toast and clearing the image
 * cache, plus a cache-size label. The label is written in loadData, which first runs on resume. It
 * is written again whenever a KEY_CLEAR_CACHE_SUCCESS event arrives on LiveDataBus. BaseFragment
 * subscribes to that event in onViewCreated only after initView has set tvCache.
 */
package uni.hongtu.dib.fragment

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import uni.hongtu.dib.R
import uni.hongtu.dib.activity.AboutUsActivity
import uni.hongtu.dib.activity.FeedbackActivity
import uni.hongtu.dib.tool.FileUtil
import uni.hongtu.dib.tool.LiveDataBus

class MineFragment : BaseFragment() {

    private var loadingDialog : QMUITipDialog?=null
    /**
     * Null until initView runs, and in that case the ?. in setCacheSize skips the write.
     */
    var tvCache : TextView?=null
    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun initView(view: View) {
        tvCache = view.findViewById<TextView>(R.id.tvCache)

        loadingDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在加载")
            .create()

        view.findViewById<LinearLayout>(R.id.ll3).setOnClickListener {
            Toast.makeText(requireActivity(),"已是最新版本",Toast.LENGTH_SHORT).show()
        }
        view.findViewById<LinearLayout>(R.id.ll4).setOnClickListener {
            startActivity(Intent(requireActivity(), AboutUsActivity::class.java))

        }
        view.findViewById<LinearLayout>(R.id.ll1).setOnClickListener {
            startActivity(Intent(requireActivity(), FeedbackActivity::class.java))
        }
        view.findViewById<LinearLayout>(R.id.ll2).setOnClickListener {
            // The label is not updated here. It changes only when loadData runs again or a
            // KEY_CLEAR_CACHE_SUCCESS event is posted.
            FileUtil.clearImageAllCache(requireContext())
            Toast.makeText(requireActivity(),"清理成功",Toast.LENGTH_SHORT).show()
        }

    }

    override fun loadData() {
        super.loadData()
        setCacheSize()
    }

    //用LiveDataBus刷新缓存
    override fun initLiveDataBus() {
        // The posted Boolean is ignored, and any event just re-reads the cache size.
        LiveDataBus.get().with("KEY_CLEAR_CACHE_SUCCESS",Boolean::class.java).observe(this, Observer {
            setCacheSize()
        })

    }

    private fun setCacheSize(){
        tvCache?.text = FileUtil.getCacheSize(requireContext())

    }
}
