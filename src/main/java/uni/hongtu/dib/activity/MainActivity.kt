/*
 * Hosts the app's three main pages in a ViewPager2 and switches them from a tab bar built with
 * MagicIndicator. Three parallel lists hold each tab's title, normal icon and selected icon, and
 * index i in each must match fragment i in mFragmentList. Tab taps set the pager's current item,
 * each title view swaps its icon and text colour on selection, and onNewIntent lets a caller jump
 * to a tab by index. Swiping is turned off, so pages change only through taps or intents.
 */
package uni.hongtu.dib.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import uni.hongtu.dib.R
import uni.hongtu.dib.fragment.BaseFragment
import uni.hongtu.dib.fragment.Fragment2
import uni.hongtu.dib.fragment.HomeFragment
import uni.hongtu.dib.fragment.MineFragment
import uni.hongtu.dib.tool.ViewPager2Helper

class MainActivity : BaseActivity() {
    private lateinit var mAdapter: FragmentStateAdapter
    lateinit var mFragmentList: ArrayList<BaseFragment>
    /**
     * The order of this list sets the tab order, and its size is the tab count reported to the
     * navigator.
     */
    private val mTitleList: List<Int> = listOf(R.string.tab_1, R.string.tab_2, R.string.tab_4)
    val mTabNormal: List<Int> = listOf(R.mipmap.tab11, R.mipmap.tab22, R.mipmap.tab44)
    val mTabSelect: List<Int> = listOf(R.mipmap.tab1, R.mipmap.tab2, R.mipmap.tab4)


    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initData() {
    }

    override fun initView() {
        // The overrides read mFragmentList only when called, so the adapter can be created before
        // the list is assigned. The list must still be set before the pager queries getItemCount,
        // or the lateinit access throws.
        mAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = mFragmentList.size
            override fun createFragment(position: Int): Fragment = mFragmentList[position]
        }
        mFragmentList = arrayListOf(
            HomeFragment(),
            Fragment2(),
            MineFragment()
        )
        val mViewPager2 = findViewById<ViewPager2>(R.id.mViewPager2)
        mViewPager2.adapter = mAdapter
        // Disables swipe paging, so only tab clicks and onNewIntent move the pager.
        mViewPager2.isUserInputEnabled = false

        val navigator = CommonNavigator(this)
        // Adjust mode spreads the tab titles across the navigator's full width instead of letting
        // them scroll.
        navigator.isAdjustMode = true

        navigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return mTitleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(context)
                // The tab is inflated with a null parent, so the layout's root layout parameters
                // are not applied before CommonPagerTitleView hosts it.
                val tabContent = LayoutInflater.from(context).inflate(R.layout.layout_mian_tab, null)
                val titleImg = tabContent.findViewById<ImageView>(R.id.title_img)
                val titleText = tabContent.findViewById<TextView>(R.id.title_text)
                titleText.text = getString(mTitleList[index])
                titleImg.setImageResource(mTabNormal[index])
                titleView.setContentView(tabContent)
                titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        // The index is the one the navigator passes. For example, selecting tab 1
                        // sets mTabSelect[1] and the theme colour, and the tab being left reverts
                        // to its normal icon and the dark text colour.
                        titleImg.setImageResource(mTabSelect[index])
                        titleText.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.theme))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        titleImg.setImageResource(mTabNormal[index])
                        titleText.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.text_color_333333))
                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                    }

                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {
                    }
                }
                // Clicking tab 2, for example, sets currentItem to 2 and shows MineFragment.
                titleView.setOnClickListener { mViewPager2.currentItem = index }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // Returning null draws no indicator, so selection is shown only by icon and text
                // colour.
                return null
            }
        }
        val mMagicIndicator = findViewById<MagicIndicator>(R.id.mMagicIndicator)
        mMagicIndicator.navigator = navigator
        ViewPager2Helper.bind(mMagicIndicator, mViewPager2)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing extra or a null intent falls back to 0, the first tab. An intent with index 1,
        // for example, shows Fragment2.
        findViewById<ViewPager2>(R.id.mViewPager2).currentItem = intent?.getIntExtra("index", 0) ?: 0
    }

    override fun initLiveDataBus() {
    }
}
