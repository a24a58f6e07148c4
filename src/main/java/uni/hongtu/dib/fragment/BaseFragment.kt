/*
 * Runs a fixed setup order for fragments built on it. onCreate calls initArguments, onCreateView
 * inflates getLayoutId, and onViewCreated calls initView, setListener and initLiveDataBus in that
 * order. loadData then runs either at the end of onViewCreated or on resume, and the isLoaded flag
 * keeps it from running more than once.
 */
package uni.hongtu.dib.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {
    private lateinit var rootView: View
    /**
     * When true (the default), the first loadData call waits for onResume. When false, it runs
     * right after initLiveDataBus in onViewCreated.
     */
    protected var isLazyLoad = true
    /**
     * Only the base loadData sets this flag. An override that skips super.loadData is therefore
     * called again on every resume.
     */
    protected var isLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.rootView = inflater.inflate(getLayoutId(), container, false)
        return this.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        setListener()
        initLiveDataBus() // 初始化LiveDataBus（由子类实现）
        if (!this.isLazyLoad) {
            loadData()
        }
    }

    abstract fun getLayoutId(): Int

    open fun initArguments() {}

    open fun initData() {}

    abstract fun initView(view: View)

    open fun setListener() {}

    open fun loadData() {
        isLoaded = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onResume() {
        super.onResume()
        if (!isLoaded){
            loadData()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared so that the fragment loads its data again if it is created anew.
        isLoaded = false
    }

    open fun initLiveDataBus() {
        // 默认空实现
    }
}
