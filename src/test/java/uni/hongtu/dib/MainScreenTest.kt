/*
 * Runs MainActivity under Robolectric and checks its three tabs as a user meets them. Tab clicks
 * and the "index" extra of a new intent both move the ViewPager2, whose pages are found by the "f"
 * plus position tags that ViewPager2's fragment adapter gives them. The home grid and the events
 * list are compared with the items of aaa.json and bbb.json, and each tap is checked by the intent
 * it starts. The mine tab is checked against Glide's disk cache directory, the same one FileUtil
 * measures and clears.
 */
package uni.hongtu.dib

import android.content.Intent
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.cache.DiskCache
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import uni.hongtu.dib.activity.AboutUsActivity
import uni.hongtu.dib.activity.Activity1
import uni.hongtu.dib.activity.Activity2
import uni.hongtu.dib.activity.FeedbackActivity
import uni.hongtu.dib.activity.MainActivity
import uni.hongtu.dib.fragment.Fragment2
import uni.hongtu.dib.fragment.HomeFragment
import uni.hongtu.dib.fragment.MineFragment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * Glide keeps one process-wide instance; tearing it down after each test keeps caches and
     * loads from reaching the next test.
     */
    @After
    fun tearDown() = Glide.tearDown()

    /**
     * setup takes the activity through create, start and resume, and idle lets the work posted on
     * the way finish before anything is read.
     */
    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    /**
     * Each tab has a selected and an unselected icon: tab 0 uses tab1 or tab11, tab 1 uses tab2 or
     * tab22, and tab 2 uses tab44 when unselected.
     */
    @Test
    fun tabClickShowsItsPageAndSwapsIconAndColour() {
        val activity = start()
        val root = activity.window.decorView as ViewGroup
        // Every tab inflates the same item layout, so the id matches once per tab and the lists
        // hold one icon and one text per tab in tab order.
        val icons = root.findAll(R.id.title_img).map { it as ImageView }
        val texts = root.findAll(R.id.title_text).map { it as TextView }
        assertEquals(listOf("首页", "活动", "我的"), texts.map { it.text.toString() })
        val theme = ContextCompat.getColor(activity, R.color.theme)
        val normal = ContextCompat.getColor(activity, R.color.text_color_333333)
        // Robolectric's drawable shadow keeps the resource id the drawable was loaded from, so
        // icons are compared by resource and not by pixels.
        fun iconOf(i: Int) = shadowOf(icons[i].drawable).createdFromResId
        assertEquals(listOf(R.mipmap.tab1, R.mipmap.tab22, R.mipmap.tab44), (0..2).map(::iconOf))
        assertEquals(listOf(theme, normal, normal), texts.map { it.currentTextColor })

        (texts[1].parent.parent as View).performClick()
        // The click above lands on the tab's item view, two levels above its text.
        idle()
        val pager = activity.findViewById<ViewPager2>(R.id.mViewPager2)
        assertEquals(1, pager.currentItem)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("f1") is Fragment2)
        // Worked case: after tab 1 is picked, tab 0 falls back to tab11, tab 1 takes tab2 and tab
        // 2 keeps tab44.
        assertEquals(listOf(R.mipmap.tab11, R.mipmap.tab2, R.mipmap.tab44), (0..2).map(::iconOf))
        assertEquals(listOf(normal, theme, normal), texts.map { it.currentTextColor })
    }

    @Test
    fun newIntentIndexSelectsThatTab() {
        // newIntent hands the intent to the running activity, as a relaunch of a single instance
        // would.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.newIntent(Intent().putExtra("index", 2))
        idle()
        val activity = controller.get()
        assertEquals(2, activity.findViewById<ViewPager2>(R.id.mViewPager2).currentItem)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("f2") is MineFragment)
        // Without the extra, the first tab.
        controller.newIntent(Intent())
        idle()
        // The index falls back to 0 when the extra is missing.
        assertEquals(0, activity.findViewById<ViewPager2>(R.id.mViewPager2).currentItem)
    }

    /**
     * Each tap is matched to its item by position: grid row 2 to item 2, the banner to item 5.
     */
    @Test
    fun homeGridOpensPagesAndScreens() {
        val activity = start()
        val home = activity.supportFragmentManager.findFragmentByTag("f0") as HomeFragment
        val view = home.requireView()
        val items = assetItems("aaa.json")
        val grid = view.findViewById<RecyclerView>(R.id.mRecyclerView)
        assertEquals(items.size, grid.adapter!!.itemCount)
        // Scrolling to the top and idling lays out row 0, so its view holder exists.
        grid.scrollToPosition(0)
        idle()
        val first = grid.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(items[0]["title"], first.findViewById<TextView>(R.id.tvTitle).text.toString())

        // nextStartedActivity removes the intent it returns, so each call right after a click
        // yields that click's intent.
        fun opened(): Intent = shadowOf(activity).nextStartedActivity
        grid.tapRow(2)
        assertOpensPageOf(items[2], opened())
        view.findViewById<ImageView>(R.id.ivBanner).performClick()
        assertOpensPageOf(items[5], opened())
        view.findViewById<TextView>(R.id.tv1).performClick()
        assertEquals(Activity2::class.java.name, opened().component!!.className)
        view.findViewById<TextView>(R.id.tv2).performClick()
        assertEquals(Activity1::class.java.name, opened().component!!.className)

        val refresh = view.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)
        // After a 600-pixel pull the inner SwipeRefreshLayout must not be left spinning.
        pullDown(refresh, 600f)
        assertFalse((refresh.getChildAt(0) as SwipeRefreshLayout).isRefreshing)
    }

    @Test
    fun eventsTabOpensTheTappedEvent() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.newIntent(Intent().putExtra("index", 1))
        idle()
        val activity = controller.get()
        val events = activity.supportFragmentManager.findFragmentByTag("f1") as Fragment2
        val items = assetItems("bbb.json")
        val list = events.requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        assertEquals(items.size, list.adapter!!.itemCount)
        list.tapRow(1)
        assertOpensDetailOf(items[1], shadowOf(activity).nextStartedActivity)
    }

    /**
     * The image cache is filled by the home tab first, so clearing it has something to remove.
     */
    @Test
    fun mineTabClearsTheImageCacheAndOpensRows() {
        val activity = start()
        // The directory FileUtil.getCacheSize measures: Glide's default disk cache folder under
        // cacheDir.
        val cache = File(activity.cacheDir, DiskCache.Factory.DEFAULT_DISK_CACHE_DIR)
        // The home grid's images are written to the disk cache in the background: wait for them.
        val home = activity.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
        // childCount counts only the cells laid out on screen, not every item of aaa.json.
        val cells = home.findViewById<RecyclerView>(R.id.mRecyclerView).childCount
        // Glide's disk cache names each stored entry with a ".0" ending, so this waits until one
        // entry exists per laid-out cell.
        assertTrue(idleUntil { cache.list()?.count { it.endsWith(".0") } == cells })
        // A 4096-byte file keeps the shown size above zero whatever the images weigh, and its
        // removal later proves the whole folder was emptied.
        File(cache, "entry").writeBytes(ByteArray(4096))
        activity.findViewById<ViewPager2>(R.id.mViewPager2).currentItem = 2
        idle()
        val view = (activity.supportFragmentManager.findFragmentByTag("f2") as MineFragment).requireView()
        val tvCache = view.findViewById<TextView>(R.id.tvCache)
        // FileUtil.sizeOf gives 0 for an empty or missing folder, so this is the text an emptied
        // cache shows.
        val empty = Formatter.formatFileSize(activity, 0)
        assertTrue(tvCache.text.toString() != empty)

        // The toast shows at once, while the disk is cleared on FileUtil's worker thread, which
        // then posts KEY_CLEAR_CACHE_SUCCESS; the text therefore changes only later, hence the
        // wait.
        view.findViewById<View>(R.id.ll2).performClick()
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast())
        assertTrue(idleUntil { tvCache.text.toString() == empty })
        assertFalse(File(cache, "entry").exists())

        // ll3 only answers with a toast, while ll4 and ll1 each start a screen.
        view.findViewById<View>(R.id.ll3).performClick()
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
        view.findViewById<View>(R.id.ll4).performClick()
        assertEquals(AboutUsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        view.findViewById<View>(R.id.ll1).performClick()
        assertEquals(FeedbackActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
