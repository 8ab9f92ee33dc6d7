/*
 * Screen tests for the reader's chapter panel, and checks that each listed activity and fragment
 * opens from its caller, inflates its expected layout and keeps its extras. All launches go
 * through a single LoginActivity, act. Each launcher lambda is called, the intent it started is
 * popped from act's shadow, and that intent is built into a real activity. assertLayout then
 * checks the screen's root view against a fresh inflation of the expected layout.
 */
package com.selrolia.play

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.player.VideoPlayerFragment
import com.google.android.material.tabs.TabLayout
import com.selrolia.play.fragment.book_city.VideoCategoryFragment
import com.selrolia.play.fragment.home.*
import com.selrolia.play.fragment.open_record.VideoConsumeListFragment
import com.selrolia.play.fragment.rank.ReadChapterFragment
import com.selrolia.play.ui.*
import com.selrolia.play.ui.autopay.AutoPayManagerActivity
import com.selrolia.play.ui.comment.MyCommentActivity
import com.selrolia.play.ui.detail.*
import com.selrolia.play.ui.free.FreeLimitActivity
import com.selrolia.play.ui.helpfeedback.HelpAndFeedbackActivity
import com.selrolia.play.ui.launch.LaunchActivity
import com.selrolia.play.ui.mine.ReadLikeActivity
import com.selrolia.play.ui.rank.VideoRankActivity
import com.selrolia.play.ui.read.ReadActivity
import com.selrolia.play.ui.search.*
import com.selrolia.play.ui.webview.*
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ScreensTest : AppTest() {
    /**
     * Created on first use. JUnit makes a new test instance per test, so each test gets its own
     * act.
     */
    private val act: AppCompatActivity by lazy { Robolectric.buildActivity(LoginActivity::class.java).setup().get() }
    /**
     * Collects the id of the view and of all its descendants. A view without an id adds
     * View.NO_ID, which is -1.
     */
    private fun ids(v: View): Set<Int> = (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { ids(g.getChildAt(it)) } }.orEmpty().toSet() + v.id
    private fun assertLayout(root: View, layout: Int) {
        val want = LayoutInflater.from(root.context).inflate(layout, null)
        val name = root.resources.getResourceEntryName(layout)
        // The root must be the same view class as the layout's root.
        assertEquals(name, want.javaClass, root.javaClass)
        // The filter drops -1 and any other id not above 0xFFFFFF. Every remaining id of the
        // layout must appear in the screen, and extra views on the screen are allowed.
        assertTrue(name, ids(root).containsAll(ids(want).filter { it > 0xFFFFFF }))
    }
    /**
     * Returns a lambda, so nothing starts until the list below calls it. Extras are packed with
     * bundleOf.
     */
    private inline fun <reified A> go(vararg e: Pair<String, Any>) = { act.startActivity(Intent(act, A::class.java).putExtras(bundleOf(*e))) }

    @Test
    fun readChapterPanelShowsTabsForItsBookHandsAChapterOverAndGoesBack() {
        var chosen: Any? = null
        // The callback stores its second argument, the picked chapter. bookId is set to 11 before
        // the fragment is attached.
        val panel = ReadChapterFragment.create(2) { _, c, _ -> chosen = c }.apply { bookId = 11 }
        // Added to the back stack, so the panel's back button can pop it.
        act.supportFragmentManager.beginTransaction().add(android.R.id.content, panel).addToBackStack(null).commit()
        waitFor("detail") { panel.view?.findViewById<TextView>(R.id.tvBookName)?.text == "Crimson Ledger" }
        val tabs = panel.requireView().findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf(act.getString(R.string.detail_caterogy), act.getString(R.string.bookmark)), (0..1).map { tabs.getTabAt(it)!!.text })
        lateinit var list: RecyclerView
        // list is assigned inside let. Waiting for more than one child guarantees that row index 1
        // exists.
        waitFor("chapters") { panel.chapterFragment?.view?.let { list = it.findViewById(R.id.recyclerView) } != null && list.childCount > 1 }
        list.getChildAt(1).performClick()
        // The chapter handed to the callback belongs to book 11.
        assertEquals(11, (chosen as com.selrolia.play.db.entity.BookChapter).book_id)
        panel.requireView().findViewById<View>(R.id.ivBack).performClick(); settle()
        // Back removes the panel from act.
        assertFalse(panel.isAdded)
    }

    @Test
    fun readerShowsTheContentsOfItsBookAndTakesThePickedChapter() {
        ReadActivity.start(act, 12, 1201)
        val read = Robolectric.buildActivity(ReadActivity::class.java, shadowOf(act).nextStartedActivity).setup().get()
        val panel = read.supportFragmentManager.fragments.filterIsInstance<ReadChapterFragment>().single()
        lateinit var list: RecyclerView
        // Book 12's contents list exactly three chapters.
        waitFor("chapters") { panel.chapterFragment?.view?.let { list = it.findViewById(R.id.recyclerView) } != null && list.childCount == 3 }
        assertEquals(1201, read.chapterId)
        list.getChildAt(1).performClick()
        // Picking row 1 moves the reader from chapter 1201 to 1202.
        assertEquals(1202, read.chapterId)
    }

    @Test
    fun addedScreensOpenFromTheirCallersWithTheirLayoutAndExtras() {
        val web = "http://127.0.0.1/"
        // Order matters: indices 1, 2, 3, 4, 6, 16 and 21 below are the recharge, video main,
        // player, web, launch, reader and author screens. The two payment pages reuse the web
        // layout.
        val screens = listOf(
            go<LoginActivity>() to R.layout.activity_login, { RechargeActivity.start(act, 5, 7, 1) } to R.layout.activity_recharge,
            go<VideoMainActivity>("videoId" to 2, "name" to "Moonlit Vows") to R.layout.activity_video_main,
            { VideoPlayerActivity.start(act, 1, 101) } to R.layout.activity_video_player,
            { WebActivity.start(act, "Terms", web) } to R.layout.activity_web, { AuthorWebActivity.open(act, "Site", web) } to R.layout.activity_author_web,
            go<LaunchActivity>() to R.layout.activity_launch, go<UserInfoActivity>() to R.layout.activity_user_info,
            go<AccountActivity>() to R.layout.activity_account, go<VipOpenRecordActivity>() to R.layout.activity_vip_open_record,
            go<HelpAndFeedbackActivity>() to R.layout.activity_help_and_feedback, go<WelfareActivity>() to R.layout.fragment_welfare,
            { VideoRankActivity.start(act) } to R.layout.activity_video_rank, go<VideoSearchActivity>() to R.layout.activity_video_search,
            go<SearchActivity>() to R.layout.activity_search, { NovelDetailActivity.start(act, 11) } to R.layout.activity_novel_detail,
            { ReadActivity.start(act, 11, 2) } to R.layout.activity_read, go<DownloadBookActivity>() to R.layout.activity_download,
            go<AutoPayManagerActivity>() to R.layout.activity_auto_pay_manager, go<ReadLikeActivity>() to R.layout.activity_read_like,
            go<MyCommentActivity>() to R.layout.activity_my_comment, go<AuthorActivity>("author_id" to "1001") to R.layout.activity_author,
            go<FreeLimitActivity>() to R.layout.activity_free_limit, go<PayPalActivity>("orderNum" to "SO1", "pay_url" to web) to R.layout.activity_web,
            go<LianLianWebActivity>("orderNum" to "SO1", "price" to "0.99", "pay_url" to web) to R.layout.activity_web)
        val opened = screens.map { (open, layout) ->
            open()
            val intent = shadowOf(act).nextStartedActivity
            // The activity class comes from the started intent's component, so each launcher's own
            // routing is what gets checked.
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
            // The first child of android.R.id.content is the root of the inflated layout.
            settle(); assertLayout(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0), layout)
            // Pairs each screen with the intent it started on opening, which is null if it started
            // nothing.
            screen to shadowOf(screen).nextStartedActivity
        }
        // Recharge keeps the three ints given to RechargeActivity.start.
        assertEquals(listOf(5, 7, 1), listOf("novel_id", "chapter_id", "content_type").map { opened[1].first.intent.getIntExtra(it, 0) })
        // VideoMainActivity starts another screen on opening and passes the name along.
        assertEquals("Moonlit Vows", opened[2].second.getStringExtra("name"))
        // The player fragment is attached asynchronously.
        waitFor("player") { (opened[3].first as VideoPlayerActivity).supportFragmentManager.fragments.any { it is VideoPlayerFragment } }
        assertEquals("Terms", opened[4].first.findViewById<TextView>(R.id.tvTitle).text)
        // LaunchActivity forwards to MainActivity.
        assertEquals(MainActivity::class.java.name, opened[6].second.component!!.className)
        assertEquals(11, opened[16].first.intent.getIntExtra("book_id", 0))
        assertEquals("1001", (opened[21].first as AuthorActivity).authorId)
        for ((f, layout) in listOf(FrequencyDivisionFragment() to R.layout.fragment_frequency_division, HomeRankListFragment() to R.layout.fragment_home_rank_list,
                VideoFreDivFragment() to R.layout.fragment_video_fre_div, VideoCategoryFragment() to R.layout.fragment_video_category,
                VideoConsumeListFragment() to R.layout.fragment_video_consume_list)) {
            // commitNow makes the fragment's view exist before requireView is called.
            act.supportFragmentManager.beginTransaction().add(android.R.id.content, f as Fragment).commitNow()
            assertLayout(f.requireView(), layout)
        }
    }
}
