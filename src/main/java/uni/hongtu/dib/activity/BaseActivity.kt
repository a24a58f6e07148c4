package uni.hongtu.dib.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of every screen: sets getLayoutId() as content, then runs the hooks in the order
 * initData, initView, setListener, initLiveDataBus, loadData, so loadData fills views made in
 * initView.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initData()
        initView()
        setListener()
        initLiveDataBus()
        loadData()
    }

    abstract fun getLayoutId(): Int

    open fun initData() {}

    open fun initView() {}

    open fun setListener() {}

    open fun initLiveDataBus() {}

    open fun loadData() {}
}
