/*
 * Tests the shared building blocks one at a time in small hosts rather than through the app's
 * screens. EventList stands in for a list screen built on BaseListFragment, counting loadData
 * calls and feeding pages through deliver, and Pages stands in for a screen paging child fragments
 * through FragmentViewPagerAdapter. host puts either into a bare AppCompatActivity and hands back
 * its controller so a test can drive the lifecycle. The rest covers SPUtils' preference files, the
 * crest map in SPKeys, JsonDataManager's kept asset lists and LiveDataBus keys.
 */
package uni.hongtu.dib

import android.content.Context
import android.content.ContextWrapper
import android.content.res.AssetManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uni.hongtu.dib.adapter.BaseRecyclerAdapter
import uni.hongtu.dib.adapter.DataAdapter2
import uni.hongtu.dib.adapter.EmptyRecyclerHolder
import uni.hongtu.dib.adapter.FragmentViewPagerAdapter
import uni.hongtu.dib.fragment.BaseListFragment
import uni.hongtu.dib.tool.Data2
import uni.hongtu.dib.tool.JsonDataManager
import uni.hongtu.dib.tool.LiveDataBus
import uni.hongtu.dib.tool.SPKeys
import uni.hongtu.dib.tool.SPUtils

/** A list screen as a subclass would write it. */
class EventList : BaseListFragment() {
    /**
     * Counts loadData calls, so tests can see when the base class loads and when it doesn't.
     */
    var loads = 0
    var showTitle = false
    override fun initAdapter(): BaseRecyclerAdapter<*> = DataAdapter2(requireContext())
    override fun onItemClick(view: View, position: Int) {}
    override fun onItemChildClick(view: View, position: Int) {}
    /**
     * Lets each test choose whether the base class shows its title bar.
     */
    override fun isShowTitle() = showTitle
    /**
     * super runs first so the base class's own loading steps still happen before the count goes
     * up.
     */
    override fun loadData() {
        super.loadData()
        loads++
    }

    /**
     * Sets the page before refreshData, as a loader would, since the base class uses the page to
     * choose between replacing and appending the rows.
     */
    fun deliver(page: Int, items: List<Data2>) {
        this.page = page
        refreshData(items)
    }
}

/** A fragment that pages its children, as a screen would use FragmentViewPagerAdapter. */
class Pages : Fragment() {
    /**
     * Each child carries its own position under "page", so a test can tell which child the pager
     * shows.
     */
    val children = (0..2).map { Fragment().apply { arguments = Bundle().apply { putInt("page", it) } } }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
        ViewPager2(requireContext()).apply { adapter = FragmentViewPagerAdapter(this@Pages, children) }
}

@RunWith(RobolectricTestRunner::class)
class PartsTest {
    private val app: Context get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = Glide.tearDown()

    /**
     * commitNow adds the fragment at once, so its view exists when host returns.
     */
    private fun <T : Fragment> host(fragment: T): Pair<T, org.robolectric.android.controller.ActivityController<AppCompatActivity>> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment to controller
    }

    /**
     * Builds count items titled 活动1 up to 活动count with no image address.
     */
    private fun events(count: Int) = (1..count).map { Data2("活动$it", "说明$it", "010-$it", "") }

    @Test
    fun listBaseShowsTitleRefreshesAndPages() {
        val (list, controller) = host(EventList().apply { showTitle = true })
        assertEquals(View.VISIBLE, list.requireView().findViewById<View>(R.id.titleBar).visibility)
        // The first resume loads once.
        assertEquals(1, list.loads)
        // Loaded once: a second resume does not load again.
        controller.pause().resume()
        assertEquals(1, list.loads)

        val refresh = list.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        pullDown(refresh, 600f)
        // A pull-to-refresh calls loadData again, taking the count to 2.
        assertEquals(2, list.loads)

        val recycler = list.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // A first page of 30 rows must end the refresh that the pull started.
        list.deliver(1, events(30))
        assertFalse((refresh.getChildAt(0) as SwipeRefreshLayout).isRefreshing)
        list.deliver(2, events(5))
        // Page 2 appends to what is shown: 30 + 5 = 35 rows.
        assertEquals(35, recycler.adapter!!.itemCount)
        list.deliver(1, events(3))
        // Page 1 replaces all rows: 35 becomes 3.
        assertEquals(3, recycler.adapter!!.itemCount)
        idle()
        val row = recycler.findViewHolderForAdapterPosition(2)!!.itemView
        // Row 2 holds the third item, so it shows 活动3.
        assertEquals("活动3", row.findViewById<TextView>(R.id.tvA).text.toString())

        // Load-more at the end of the list ends again.
        list.deliver(1, events(30))
        idle()
        recycler.scrollToPosition(29)
        idle()
        recycler.scrollBy(0, 10_000)
        idle()
        // The list is at its end once it can no longer scroll down.
        assertFalse(recycler.canScrollVertically(1))
        // The refresh layout's second child is hidden again after the load-more at the list end is
        // over.
        assertEquals(View.GONE, refresh.getChildAt(1).visibility)
    }

    @Test
    fun listBaseHidesTitleAndShowsAnEmptyFirstPage() {
        val (list, _) = host(EventList())
        assertEquals(View.GONE, list.requireView().findViewById<View>(R.id.titleBar).visibility)
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.deliver(1, emptyList())
        idle()
        // An empty first page still yields one row, the empty holder, though no items exist.
        assertEquals(1, recycler.adapter!!.itemCount)
        assertTrue(recycler.findViewHolderForAdapterPosition(0) is EmptyRecyclerHolder)
        // Data after an empty page shows as rows again.
        list.deliver(1, events(2))
        idle()
        assertEquals(2, recycler.adapter!!.itemCount)
        assertFalse(recycler.findViewHolderForAdapterPosition(0) is EmptyRecyclerHolder)
        // A later page after an empty first page shows its rows in place of the empty row.
        list.deliver(1, emptyList())
        idle()
        list.deliver(2, events(2))
        idle()
        // Page 2 after an empty page 1 gives 2 rows, not 1 + 2 = 3: the empty row is not kept as
        // data.
        assertEquals(2, recycler.adapter!!.itemCount)
        assertEquals("活动2", recycler.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvA).text.toString())
    }

    @Test
    fun pagerAdapterPagesChildrenInOrder() {
        val (pages, _) = host(Pages())
        val pager = pages.requireView() as ViewPager2
        assertEquals(3, pager.adapter!!.itemCount)
        fun page(tag: String) = pages.childFragmentManager.findFragmentByTag(tag)!!
        assertEquals(0, page("f0").requireArguments().getInt("page"))
        pager.currentItem = 2
        idle()
        assertEquals(2, page("f2").requireArguments().getInt("page"))
        assertTrue(page("f2").isResumed)
        // The host's view made anew pages the same list again.
        val manager = pages.parentFragmentManager
        // Detaching destroys the host's view and attaching builds it anew with a fresh adapter
        // over the same children list.
        manager.beginTransaction().detach(pages).commitNow()
        manager.beginTransaction().attach(pages).commitNow()
        idle()
        val shown = pages.childFragmentManager.fragments.last()
        // The new pager starts at position 0 again, so the child shown is the one with page 0.
        assertEquals(0, shown.requireArguments().getInt("page"))
        assertTrue(shown.isResumed)
    }

    @Test
    fun preferencesStoreTypedValuesPerFile() {
        SPUtils.put(app, "s", "文本")
        SPUtils.put(app, "i", 7)
        SPUtils.put(app, "b", true)
        SPUtils.put(app, "f", 1.5f)
        // 9,000,000,000 is beyond the Int range, so the value must round-trip as a Long.
        SPUtils.put(app, "l", 9_000_000_000L)
        SPUtils.put(app, "other", "k", 3)
        assertEquals("文本", SPUtils.getString(app, "s"))
        assertEquals(7, SPUtils.getInt(app, "i"))
        assertTrue(SPUtils.getBoolean(app, "b"))
        assertEquals(1.5f, SPUtils.getFloat(app, "f"), 0f)
        assertEquals(9_000_000_000L, SPUtils.getLong(app, "l"))
        assertEquals(3, SPUtils.getInt(app, "other", "k"))
        // Calls without a file name share one default file, which doesn't hold "k" from the
        // "other" file.
        assertEquals(setOf("s", "i", "b", "f", "l"), SPUtils.getAll(app).keys)
        assertEquals(mapOf("k" to 3), SPUtils.getAll(app, "other"))
        assertFalse(SPUtils.contains(app, "k"))

        SPUtils.remove(app, "s")
        assertFalse(SPUtils.contains(app, "s"))
        assertEquals("默认", SPUtils.getString(app, "s", "默认"))
        SPUtils.clear(app)
        assertTrue(SPUtils.getAll(app).isEmpty())
        // clear empties only the default file; the "other" file keeps its key.
        assertTrue(SPUtils.contains(app, "other", "k"))
    }

    @Test
    fun preferencesEdgeCases() {
        SPUtils.put(app, "k", "v")
        // A null value writes nothing and keeps what was stored.
        SPUtils.put(app, "cache_sp", "k", null)
        assertEquals("v", SPUtils.getString(app, "k"))
        // A type put doesn't know is stored as text.
        SPUtils.put(app, "d", 1.5)
        // A Double is not a known type, so 1.5 comes back as the text "1.5".
        assertEquals("1.5", SPUtils.getString(app, "d"))
        // A null context reads as empty or false, whatever the default, and writes nothing.
        assertEquals("", SPUtils.getString(null, "k", "默认"))
        assertFalse(SPUtils.getBoolean(null, "k", true))
        SPUtils.put(null, "n", 1)
        assertFalse(SPUtils.contains(app, "n"))
        // Missing keys read as the defaults.
        assertEquals(0, SPUtils.getInt(app, "missing"))
        assertFalse(SPUtils.getBoolean(app, "missing"))
    }

    @Test
    fun crestAddressByTeamName() {
        // Maps a team name to the address of its crest; a name not in the map gives null.
        assertEquals("http://mat1.gtimg.com/sports/logo/xijia/Real.png", SPKeys.mapYC["皇家马德里"])
        assertNull(SPKeys.mapYC["不存在的球队"])
    }

    @Test
    fun localDataIsReadOnceAndKept() {
        val first1 = JsonDataManager.getData1(app)
        val first2 = JsonDataManager.getData2(app)
        val first3 = JsonDataManager.jsonData3(app)
        // Each parsed item must keep the fields of its asset JSON object in asset order.
        assertEquals(assetItems("aaa.json").map { listOf(it["title"], it["pre"], it["url"]) },
            first1.map { listOf(it.title, it.pre, it.url) })
        assertEquals(assetItems("bbb.json").map { listOf(it["title"], it["desc"], it["phone"], it["url"]) },
            first2.map { listOf(it.title, it.desc, it.phone, it.url) })
        assertEquals(assetItems("a3.json").map { it["title"] }, first3.map { it.title })

        // Later calls keep the lists and don't open the assets again.
        val noAssets = object : ContextWrapper(app) {
            // Any further asset read fails the test, so a second parse would show up.
            override fun getAssets(): AssetManager = throw AssertionError("asset read again")
        }
        // assertSame checks the very same list comes back, not an equal copy.
        assertSame(first1, JsonDataManager.getData1(noAssets))
        assertSame(first2, JsonDataManager.getData2(noAssets))
        assertSame(first3, JsonDataManager.jsonData3(noAssets))
    }

    @Test
    fun busDeliversAPostedValueToObserversOfItsKey() {
        // The bus hands out one live value per key.
        val bus = LiveDataBus.get()
        val live = bus.with("KEY_TEST", String::class.java)
        assertSame(live, bus.with("KEY_TEST", String::class.java))
        assertNotSame(live, bus.with("KEY_OTHER", String::class.java))
        val seen = mutableListOf<String>()
        // observeForever needs no lifecycle owner, so the test can observe without a screen.
        live.observeForever { seen.add(it) }
        bus.with("KEY_OTHER", String::class.java).postValue("其他")
        live.postValue("消息")
        // postValue delivers on the main looper, so nothing is seen until idle runs it; the value
        // posted on KEY_OTHER never reaches this observer.
        idle()
        assertEquals(listOf("消息"), seen)
    }
}
