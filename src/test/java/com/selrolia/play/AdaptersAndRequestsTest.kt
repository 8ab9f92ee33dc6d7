/*
 * Tests the home, rank and bookmark adapters and every request class against the local
 * BackendServer. Each adapter is laid out inside a RecyclerView on a LoginActivity, and its rows
 * are read directly. A tap is checked through the next intent the activity started, or through a
 * list that collects callback values. Each request object is attached to a fragment or activity
 * host before it is called, and the last test shows that an answer for a removed host is dropped.
 * Calls run one at a time and each waits for its answer, so position i in the collected list
 * belongs to call i.
 */
package com.selrolia.play

import android.app.Activity
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.home.*
import app.request.*
import callback.FragmentCallback
import callback.ResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.android.baselib.ui.widget.tabLayout.SlidingTabLayout
import com.selrolia.play.entity.*
import com.selrolia.play.fragment.book_city.VideoCategoryFragment
import com.selrolia.play.fragment.home.*
import com.selrolia.play.fragment.open_record.VideoConsumeListFragment
import com.selrolia.play.fragment.rank.RankListFragment
import com.selrolia.play.fragment.rank.VideoRankListFragment
import com.selrolia.play.ui.LoginActivity
import com.selrolia.play.ui.VideoPlayerActivity
import com.selrolia.play.ui.free.FreeLimitActivity
import com.selrolia.play.ui.rank.VideoRankActivity
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class AdaptersAndRequestsTest : AppTest() {
    /**
     * JUnit makes a new test instance for every test method, so this lazy activity is built at
     * most once per test, on first use.
     */
    private val act: AppCompatActivity by lazy { Robolectric.buildActivity(LoginActivity::class.java).setup().get() }
    /**
     * Measuring and laying out at exactly 1080x9000 binds every row at once, so getChildAt can
     * read rows without waiting for a frame; the tall height keeps all rows attached.
     */
    private fun show(ad: RecyclerView.Adapter<*>) = RecyclerView(act).apply {
        layoutManager = LinearLayoutManager(act); adapter = ad; act.setContentView(this)
        measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(9000, EXACTLY)); layout(0, 0, 1080, 9000)
    }
    /**
     * nextStartedActivity removes the intent from the shadow's queue, so each call returns the
     * next start once, or null if there is none.
     */
    private fun started() = shadowOf(act).nextStartedActivity
    /**
     * commitNow attaches the fragment and creates its view before returning, so a request attached
     * to it has a live host right away.
     */
    private fun <F : Fragment> add(f: F) = f.also { act.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }

    @Test
    fun homeAdapterShowsItsRowsAndOpensWhatIsTapped() {
        // Videos with ids 1..5 are named V1..V5 and are shared by the list sections below.
        val v = (1..5).map { VideoInfo().apply { video_id = it; name = "V$it" } }
        var tabs: SlidingTabLayout? = null
        // The assertions below show what each constructor number produces: 2 gives the row with
        // the tab layout and a tvMore link to the ranking, 3 a titled horizontal list, 8 the
        // free-limit list and 0 a grid.
        val home = HomeAdapter(listOf(VideoInfo(2), VideoInfo(3).apply { list = ArrayList(v) }, VideoInfo(8).apply { list = ArrayList(v) },
            VideoInfo(0).apply { list = ArrayList(v.take(2)) }), act)
        // The listener fires only when the tabs row binds, so a non-null value proves that row was
        // bound during layout.
        home.tabListener = object : HomeAdapter.TabListener { override fun onTabsBound(tabLayout: SlidingTabLayout, viewPager: ViewPager) { tabs = tabLayout } }
        val rv = show(home)
        assertNotNull(tabs)
        rv.getChildAt(0).findViewById<View>(R.id.tvMore).performClick()
        assertEquals(VideoRankActivity::class.java.name, started().component!!.className)
        assertEquals("本週精選", rv.getChildAt(1).text(R.id.tvTitle))
        // The section is given five videos but shows four rows.
        assertEquals(4, rv.getChildAt(1).findViewById<RecyclerView>(R.id.recyclerView).childCount)
        assertEquals(act.getString(R.string.free_limit), rv.getChildAt(2).text(R.id.tvTitle))
        rv.getChildAt(2).findViewById<View>(R.id.tvMore).performClick()
        assertEquals(FreeLimitActivity::class.java.name, started().component!!.className)
        // The grid holds V1 and V2, so child 1 is V2 and tapping it must start the player with
        // videoId 2.
        val grid = rv.getChildAt(3).findViewById<RecyclerView>(R.id.recyclerView).getChildAt(1)
        assertEquals("V2", grid.text(R.id.tvName))
        grid.performClick()
        assertEquals(2, started().getIntExtra("videoId", 0))
        var inserted: Pair<Int, Int>? = null
        // The observer watches the nested adapter that appendItems feeds. The grid already holds 2
        // items, so appending the last 3 videos reports an insert at position 2 of count 3.
        home.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() { override fun onItemRangeInserted(at: Int, n: Int) { inserted = at to n } })
        home.appendItems(v.drop(2))
        assertEquals(2 to 3, inserted)
        // The fragment is recreated through its host activity, so page is read from a restored
        // instance; a fragment created with newInstance(2) reports page 6 there.
        val host = Robolectric.buildActivity(LoginActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, VideoHomeRankListFragment.newInstance(2)).commitNow()
        host.recreate()
        assertEquals(6, host.get().supportFragmentManager.fragments.filterIsInstance<VideoHomeRankListFragment>().single().page)
    }

    @Test
    fun rankAndBookmarkAdaptersShowTheirItemsAndReportTaps() {
        val taps = ArrayList<Any>()
        // total_views are 1500, 3000, 4500 and 6000.
        val novels = (1..4).map { NovelInfo().apply { name = "N$it"; total_views = 1500 * it } }
        // With sortType 2, the value column shows total_views in thousands, so the first novel's
        // 1500 renders as "1.5k".
        val rank = RankNovelAdapter(ArrayList(novels)).apply { sortType = 2; setOnItemClickListener { _, d, _ -> taps += d } }
        var rv = show(rank)
        // Top rows show the rank image, while the fourth row shows its number "4" in
        // rankNumberLayout.
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById<View>(R.id.ivRank).visibility)
        assertEquals("1.5k", rv.getChildAt(0).text(R.id.tvValue))
        val fourth = rv.getChildAt(3)
        assertEquals(listOf("4", "N4"), listOf(fourth.text(R.id.tvRank), fourth.text(R.id.tvName)))
        assertEquals(View.VISIBLE, fourth.findViewById<View>(R.id.rankNumberLayout).visibility)
        fourth.performClick()
        val mark = BookmarkInfo().apply { title = "Ch 1"; content = "It was" }
        // show replaces the activity's content, so rv now points to the bookmark list.
        rv = show(BookmarkAdapter().apply { setList(listOf(mark)); setOnItemClickListener { _, d, _ -> taps += d } })
        assertEquals("It was", rv.getChildAt(0).text(R.id.tvDesc))
        rv.getChildAt(0).performClick()
        // taps holds the clicked data in tap order: the fourth novel, then the bookmark.
        assertEquals(listOf(novels[3], mark), taps)
        // RankPagerAdapter builds fragments from the activity, and settle lets the pager attach
        // its first page before the checks.
        val pager = ViewPager2(act).apply { adapter = RankPagerAdapter(act) }
        act.setContentView(pager); settle()
        assertEquals(6, pager.adapter!!.itemCount)
        // Only the first of the six pages has been created, and it carries ranking type 1.
        assertEquals(1, act.supportFragmentManager.fragments.filterIsInstance<RankListFragment>().single().type)
    }

    @Test
    fun everyRequestCallReachesTheBackendAndDeliversItsEntity() {
        // Some endpoints refuse calls without a session (the last test shows loadBookshelfPage
        // refused), so the seeded user signs in first.
        signIn()
        val got = ArrayList<Any?>()
        // k and r turn both callback shapes into "append the data to got"; the host argument of
        // FragmentCallback is ignored.
        fun <H, T> k() = FragmentCallback<H, T> { _, d -> got += d }
        fun <T> r() = ResultCallback<T> { got += it }
        val book = BookCategoryRequest().apply { attach(add(FrequencyDivisionFragment())) }
        val shelf = BookShelfRequest().apply { attach(add(VideoBookShelfFragment())) }
        val rank = HomeRankRequest().apply { attach(add(HomeRankListFragment())) }
        val pay = PayRequest<Activity>().apply { attach(act) }
        val cat = VideoCategoryRequest().apply { attach(add(VideoCategoryFragment())) }
        val log = VideoConsumeRecordRequest().apply { attach(add(VideoConsumeListFragment())) }
        val fre = VideoFreDivRequest().apply { attach(add(VideoFreDivFragment())) }
        val home = VideoHomeRankRequest().apply { attach(add(VideoHomeRankListFragment.newInstance(0))) }
        val vr = VideoRankRequest().apply { attach(add(VideoRankListFragment.create(1))) }
        // The player activity is only created, not set up, so it can host a request without
        // running its own start-up loads.
        val vp = VideoPlayerRequest().apply { attach(Robolectric.buildActivity(VideoPlayerActivity::class.java).create().get()) }
        // The order is part of the test. Indexes below read got by position (6 claimGift, 20
        // loadCategoryBooks, 22 loadForbidTop3, 25 loadVideoCategoryIndex, 34 loadChapterList).
        // verifyLianlianOrder takes the first stored order, which exists only because createOrder
        // runs earlier in the list.
        val calls = listOf<() -> Unit>(
            { book.loadBookCategoryIndex(0, k()) }, { book.loadFilteredNovels(0, "0", "0", "0", "0", "1", 1, k()) },
            { shelf.loadGiftStatus(k()) }, { shelf.loadBookshelfBanner(k()) }, { shelf.loadBookshelfPage(1, k()) },
            { shelf.loadHistoryPage(1, k()) }, { shelf.claimGift(k()) }, { shelf.deleteVideoShelf("3", r()) },
            { shelf.loadDefaultShelf(k()) }, { shelf.loadHomeBanners(notify = k()) }, { rank.loadRankNovels(1, 0, k()) },
            { pay.createOrder(24, 0, 0, 2, 3, k()) }, { pay.loadGoodsOfType1(k()) }, { pay.loadGoodsOfType2(k()) },
            { pay.loadGoodsOfType3(k()) }, { pay.loadEmail(k()) }, { pay.loadPaymentChannels(k()) },
            { pay.verifyLianlianOrder(backend.store.orders.keys.first(), r()) }, { pay.verifyPaypalOrder("SO1", "P", r()) },
            { StartConfigRequest<Any>().loadServiceConfig(r()) }, { cat.loadCategoryBooks(0, k()) }, { cat.loadForYouVideos(0, 1, k()) },
            { cat.loadForbidTop3(0, k()) }, { cat.loadBoutiqueVideos(0, k()) }, { log.loadConsumeVideoLog("", 1, 10, k()) },
            { fre.loadVideoCategoryIndex(0, k()) }, { fre.loadFilteredVideos(0, "0", "0", "0", "0", "1", 1, k()) },
            { home.loadVideoRank(1, 0, k()) }, { vr.loadVideoRankList(1, 0, k()) }, { vp.removeVideoShelf("6", r()) },
            { vp.loadCanBuyCount(11, r()) }, { vp.buySingleChapter(108, k()) }, { vp.loadChapterDetail(101, r()) },
            { vp.loadVideoDetail(1, k()) }, { vp.loadChapterList(1, 1, 1, notify = k()) }, { vp.setAutoBuy(1, 1, r()) },
            { vp.reportReadTime(101, 1, 2, 0, 120, r()) }, { vp.addVideoShelf(1, notify = k()) },
            { shelf.loadRecommendVideos(1, k()) }, { shelf.loadNotices(k()) })
        // Waiting for got.size > i before the next call keeps each answer at its own call's index.
        // A list answer must also carry non-null items.
        calls.forEachIndexed { i, call ->
            call(); waitFor("call $i") { got.size > i }
            assertNotNull("call $i", got[i]); (got[i] as? BaseListInfo<*>)?.let { assertNotNull("call $i", it.items) }
        }
        assertEquals("success", (got[6] as StatusInfo).status)
        assertEquals(6, (got[34] as BaseListInfo<*>).items.size)
        assertEquals(listOf("Mystery", "Romance", "Fantasy"), (got[0] as BookCategoryIndexInfo).categories.map { it.name })
        assertEquals(listOf("Revenge", "Romance", "Power"), (got[25] as VideoCategoryIndexInfo).categories.map { it.name })
        assertEquals(listOf(1, 2, 3), (got[20] as BaseListInfo<*>).items.map { (it as VideoCategoryInfo).id })
        // The three categories come back in descending order of views: 19000, 18500, 9000.
        assertEquals(listOf(2 to 19000, 1 to 18500, 3 to 9000), (got[22] as BaseListInfo<*>).items.map { (it as VideoCategoryInfo).let { c -> c.id to c.views } })
        // The first consume-log call (index 24) ran before buySingleChapter(108) at index 31.
        // Asking again shows that purchase as a single record of 20 coins.
        log.loadConsumeVideoLog("", 1, 10, k())
        waitFor("consume log") { got.size > calls.size }
        assertEquals(listOf(108 to 20), (got.last() as BaseListInfo<*>).items.map { (it as VideoConsumeRecordInfo).let { r -> r.chapter_id to r.coins } })
        // These two reports take no callback, so the wait below polls backend state: the order
        // turns "failed" and the user's history gains an entry with 102 at position 2.
        pay.reportPayError(backend.store.orders.keys.first(), 3, "declined")
        vp.reportReadLog(102)
        waitFor("reports") { backend.store.orders.values.first().status == "failed" && user().history.any { it[2] == 102 } }
    }

    @Test
    fun aFailedCallSetsTheAppSignalsAndShowsItsMessageAndAnAnswerForAGoneHostIsDropped() {
        // The app view model's LiveData signals are shared by all requests, so one failing call
        // shows up here.
        val state = MyApplication.getInstance().getAppViewModel()
        val got = ArrayList<Any?>()
        val shelf = BookShelfRequest().apply { attach(add(VideoBookShelfFragment())) }
        // settle lets the fragment's own start-up loads finish first. got is then cleared and the
        // progress flag set, so the next lines see only this call's effects.
        settle(); got.clear(); state.showProgressDialog.value = true
        shelf.loadBookshelfPage(1) { _, d -> got += d }
        waitFor("refused") { state.networkError.value == true }
        // A refused call delivers nothing to its callback, hides the progress dialog and shows the
        // backend's message as a toast.
        assertEquals(listOf(emptyList<Any?>(), false, "Please sign in first"), listOf(got, state.showProgressDialog.value, lastToast()))
        // This load answers without a session, and a successful answer clears networkError again.
        shelf.loadDefaultShelf { _, d -> got += d }
        waitFor("answer") { got.size == 1 }
        assertEquals(false, state.networkError.value)
        val base = System.getProperty("selrolia.baseUrl")
        // Nothing listens on port 1, so the connection fails and networkError is set. finally puts
        // back the address set in AppTest, so later tests reach the server.
        System.setProperty("selrolia.baseUrl", "http://127.0.0.1:1/")
        try {
            StartConfigRequest<Any>().loadServiceConfig { got += it }
            waitFor("unreachable") { state.networkError.value == true }
        } finally { System.setProperty("selrolia.baseUrl", base) }
        // Once the host fragment is removed, its answer is dropped, so got keeps its single entry.
        act.supportFragmentManager.beginTransaction().remove(shelf.host!!).commitNow()
        shelf.loadDefaultShelf { _, d -> got += d }
        settle()
        assertEquals(1, got.size)
    }
}
