/*
 * Drives the shelf tab, the watch-history screen and the video player under Robolectric against
 * the in-process backend. Each test changes a signed-in user's backend rows directly, then checks
 * what the screens list, which activities they start, and what lands in KvStore and in the
 * backend. Screens are reached through shelf(), player() or sheet(). After a refresh or a click
 * the test waits for a condition, because the backend's HTTP answers arrive asynchronously. pull()
 * and reload() pad every reload with idle(11000), so the refresh layout comes to rest before the
 * next step.
 */
package com.selrolia.play

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.adapter.LayoutItemAdapter
import app.dialog.TextListDialog
import app.dialog.WatchCloseDialog
import app.player.ChapterDialog
import app.player.VideoPayBottomSheet
import com.selrolia.play.db.AppDatabaseHelper
import com.selrolia.play.entity.VideoInfo
import com.selrolia.play.fragment.home.VideoBookShelfFragment
import com.selrolia.play.ui.LoginActivity
import com.selrolia.play.ui.RechargeActivity
import com.selrolia.play.ui.VIPActivity
import com.selrolia.play.ui.VideoPlayerActivity
import com.selrolia.play.ui.bookshelf.WatchHistoryActivity
import com.selrolia.play.ui.search.VideoSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import storage.KvStore
import user.UserLogin

class ShelfAndPlayerTest : AppTest() {
    /**
     * Appends a row in the layout Services keeps for shelf and history: {row id, video id, chapter
     * id}. The id comes from the store's shared nextRow counter, so it never clashes with ids that
     * addShelf or readLog hand out. The row goes last, while addShelf and readLog insert at the
     * front, so rows added here keep insertion order on screen.
     */
    private fun add(list: MutableList<IntArray>, video: Int, chapter: Int = 0) = list.add(intArrayOf(backend.store.nextRow++, video, chapter))
    /**
     * Measures and lays the list out at 1080x5000 so that rows get bound and view holders can be
     * found by adapter position; a RecyclerView that was never laid out has none.
     */
    private fun rv(view: RecyclerView) = view.apply { measure(0, 0); layout(0, 0, 1080, 5000) }
    /**
     * Reads names from the adapter's items rather than from views, so it reflects the loaded data
     * even for rows off screen; every item must be a VideoInfo or the cast throws.
     */
    private fun names(view: RecyclerView) = (view.adapter as LayoutItemAdapter<*>).items.map { (it as VideoInfo).name }
    /**
     * Clicks the whole row when id is 0, otherwise the child view with that id inside the row; the
     * !! fails the test if that position is not bound.
     */
    private fun tap(view: RecyclerView, i: Int, id: Int = 0) = rv(view).findViewHolderForAdapterPosition(i)!!.itemView.let { if (id == 0) it else it.findViewById(id) }.performClick()
    /**
     * Starts a pull-to-refresh, or a load-more when more is true, then waits for done. The idle
     * first lets an earlier refresh finish; autoRefresh and autoLoadMore report whether they
     * started, and assertTrue fails the test when they do not.
     */
    private fun pull(r: RefreshLayout, more: Boolean = false, done: () -> Boolean) {
        idle(11000)
        assertTrue(if (more) r.autoLoadMore() else r.autoRefresh())
        reload(done)
    }
    /**
     * Each check idles the main looper before testing done, so posted answers get handled between
     * checks; the long idle afterwards returns the refresh layout to rest.
     */
    private fun reload(done: () -> Boolean) { waitFor("reload") { idle(); done() }; idle(11000) }

    /**
     * The more button must be clicked first so its popup exists; item 0 of that popup puts the
     * fragment in edit mode, which the tests confirm through editBar.
     */
    private fun edit(f: VideoBookShelfFragment) { f.binding.moreButton.performClick(); f.popupWindow!!.performItemClick(0) }
    /**
     * Builds MainActivity and selects tab 0 so the shelf fragment is shown and its first loads
     * run; fragments[0] is the fragment behind that tab.
     */
    private fun shelf(): Pair<MainActivity, VideoBookShelfFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tabLayout.getTabAt(0)!!.view.performClick()
        settle()
        idle(11000)
        return main to main.fragments[0] as VideoBookShelfFragment
    }

    /**
     * Key "1001zhuiju5" joins the signed-in user id 1001, zhuiju and the video id 5; the same
     * pattern recurs below for other videos.
     */
    @Test
    fun shelfListsTheFollowedVideosOrTheDefaultShelfReloadsAndShowsTheEmptyView() {
        val f = shelf().second
        // Before sign-in the user's own shelf list is out of reach, because me() answers ret 401
        // for a guest, so these names come from a list that needs no user.
        waitFor("default shelf") { names(f.binding.recyclerView) == listOf("Iron Mayor", "Paper Crown") }
        signIn()
        add(user().shelf, 5)
        pull(f.binding.refreshLayout) { names(f.binding.recyclerView) == listOf("Harbour Lights") }
        // Loading the shelf also writes each listed video's follow flag for this user into
        // KvStore.
        assertTrue(KvStore.mmkv().decodeBool("1001zhuiju5", false))
        add(user().shelf, 7)
        pull(f.binding.refreshLayout) { names(f.binding.recyclerView).size == 2 }
        user().shelf.clear()
        // An empty shelf hides the list entirely and shows emptyView instead.
        pull(f.binding.refreshLayout) { f.binding.emptyView.visibility == View.VISIBLE }
        assertEquals(View.GONE, f.binding.recyclerView.visibility)
    }

    @Test
    fun recommendedRowAndBannerOpenThePlayer() {
        signIn()
        val (main, f) = shelf()
        waitFor("row") { names(f.binding.recommendRecyclerView) == listOf("Iron Mayor", "The Last Heir", "Night Courier") }
        tap(f.binding.recommendRecyclerView, 0)
        var next = shadowOf(main).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, next.component!!.className)
        assertEquals(3, next.getIntExtra("videoId", 0))
        val pager = f.binding.banner.getChildAt(0) as ViewGroup
        waitFor("banner") { pager.childCount > 0 }
        pager.getChildAt(0).performClick()
        next = shadowOf(main).nextStartedActivity
        assertEquals(1, next.getIntExtra("videoId", 0))
    }

    @Test
    fun shelfEditSelectsOneOrAllDeletesOnTheStandInAndNothingSelectedOnlyLeavesEditMode() {
        signIn()
        listOf(1, 2, 3).forEach { add(user().shelf, it) }
        val f = shelf().second
        waitFor("shelf") { names(f.binding.recyclerView).size == 3 }
        edit(f)
        assertEquals(View.VISIBLE, f.binding.editBar.visibility)
        // Nothing is selected yet, so delete only closes edit mode; the three backend rows are
        // untouched.
        f.binding.deleteButton.performClick()
        assertEquals(View.GONE, f.binding.editBar.visibility)
        assertEquals(3, user().shelf.size)
        edit(f)
        tap(f.binding.recyclerView, 0)
        assertTrue(f.binding.deleteButton.isEnabled)
        f.binding.deleteButton.performClick()
        reload { user().shelf.size == 2 && names(f.binding.recyclerView).size == 2 }
        // With default true, only an explicitly written false passes, so this proves the flag was
        // cleared, not merely absent. Row 0 was video 1 because rows added here keep insertion
        // order.
        assertFalse(KvStore.mmkv().decodeBool("1001zhuiju1", true))
        edit(f)
        f.binding.selectAllButton.performClick()
        // Once every row is selected the label switches to the bookshelf_not_select text.
        assertEquals(f.getString(R.string.bookshelf_not_select), f.binding.selectText.text)
        f.binding.deleteButton.performClick()
        reload { user().shelf.isEmpty() && f.binding.emptyView.visibility == View.VISIBLE }
    }

    @Test
    fun stopFollowingFromTheItemMenuRemovesTheVideoOrShowsTheFailure() {
        signIn()
        add(user().shelf, 4)
        add(user().shelf, 6)
        val f = shelf().second
        waitFor("shelf") { names(f.binding.recyclerView).size == 2 }
        // Opens the row's more menu through ivVideoHistoryMore and calls its first item's listener
        // directly instead of clicking a view in the dialog.
        fun stop(i: Int) {
            tap(f.binding.recyclerView, i, R.id.ivVideoHistoryMore)
            val d = ShadowDialog.getLatestDialog() as TextListDialog
            d.items[0].listener!!.click(d.items[0])
        }
        stop(0)
        // Row 0 was video 4, so only video 6, "Paper Crown", is left.
        reload { user().shelf.size == 1 && names(f.binding.recyclerView) == listOf("Paper Crown") }
        assertFalse(KvStore.mmkv().decodeBool("1001zhuiju4", true))
        // The rows are cleared behind the list's back, so the stale row stays on screen. Stopping
        // it then names a video no longer on the shelf, and delShelf answers fail "Nothing to
        // remove", which the app shows in an AlertDialog.
        user().shelf.clear()
        stop(0)
        waitFor("alert") { ShadowDialog.getLatestDialog() is AlertDialog }
        assertEquals("Nothing to remove", shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).message)
    }

    @Test
    fun shelfButtonsOpenHistoryOrLoginSearchGiftAndHome() {
        // banners() returns only entries whose position_type matches the request, so both seeded
        // entries land in the same list and fill the flipper with exactly two notices.
        for ((title, video) in listOf("" to 1, "Moonlit Vows" to 2)) backend.store.array("banners").add(com.google.gson.JsonParser().parse(
            """{"id": 9, "position_type": 2, "title": "$title", "thumb": "", "type": 1, "url": "", "video_id": $video, "chapter_id": 0}"""))
        var (main, f) = shelf()
        waitFor("notices") { f.binding.flipper.childCount == 2 }
        f.binding.flipper.getChildAt(1).performClick()
        assertEquals(2, shadowOf(main).nextStartedActivity.getIntExtra("videoId", 0))
        f.binding.watchHistoryButton.performClick()
        // As a guest, history and gift lead to LoginActivity, while search opens without sign-in.
        assertEquals(LoginActivity::class.java.name, next(main))
        f.binding.giftButton.performClick()
        assertEquals(LoginActivity::class.java.name, next(main))
        f.binding.searchButton.performClick()
        assertEquals(VideoSearchActivity::class.java.name, next(main))
        signIn()
        // A fresh MainActivity is built after sign-in so the fragment starts with the signed-in
        // user.
        shelf().let { main = it.first; f = it.second }
        f.binding.watchHistoryButton.performClick()
        assertEquals(WatchHistoryActivity::class.java.name, next(main))
        // homeButton switches the main pager to page 1 rather than starting or finishing an
        // activity.
        f.binding.homeButton.performClick()
        assertEquals(1, main.binding.viewPager.currentItem)
        assertFalse(main.isFinishing)
    }

    @Test
    fun watchHistoryPagesRefreshesEditsAndDeletes() {
        signIn()
        // Twelve rows cycle through videos 1 to 7 (it % 7 + 1 gives 1..7, then 1..5). The first
        // page shows 10 and one load-more brings the last 2.
        repeat(12) { add(user().history, it % 7 + 1) }
        val a = Robolectric.buildActivity(WatchHistoryActivity::class.java).setup().get()
        val list = a.binding.recyclerView
        waitFor("page 1") { list.adapter!!.itemCount == 10 }
        pull(a.binding.refreshLayout, true) { list.adapter!!.itemCount == 12 }
        // A further load-more finds nothing past row 12, leaves the layout at None, and no more
        // loads are offered afterwards.
        pull(a.binding.refreshLayout, true) { a.binding.refreshLayout.state == RefreshState.None }
        assertFalse(a.binding.refreshLayout.autoLoadMore())
        add(user().history, 1)
        // A refresh starts over at page 1. Thirteen rows exist now, but only the first 10 are
        // listed.
        pull(a.binding.refreshLayout) { list.adapter!!.itemCount == 10 && a.page == 1 }
        a.binding.tvEdit.performClick()
        assertEquals(View.VISIBLE, a.binding.llEdit.visibility)
        // Delete stays disabled until a row is selected.
        assertFalse(a.binding.tvDelete.isEnabled)
        tap(list, 0)
        a.binding.tvDelete.performClick()
        // The expected 10 of 13 shows the delete goes by video. Video 1 sits at rows 0, 7 and 12,
        // and delHistory drops every row whose video is named, leaving video 2 first.
        reload { user().history.size == 10 && names(list).firstOrNull() == "Moonlit Vows" && a.binding.llEdit.visibility == View.GONE }
        a.binding.tvEdit.performClick()
        a.binding.llSelectAll.performClick()
        a.binding.tvDelete.performClick()
        reload { user().history.isEmpty() && a.binding.emptyView.visibility == View.VISIBLE }
        a.binding.tvEdit.performClick()
        a.binding.llSelectAll.performClick()
        a.binding.tvDelete.performClick()
        // Select-all and delete on an empty list must leave the empty view in place; with nothing
        // matching, delHistory answers fail "Nothing to delete".
        settle()
        assertEquals(View.VISIBLE, a.binding.emptyView.visibility)
    }

    /**
     * Opens the player at a video and chapter through the videoId, chapterId and name extras. It
     * waits until the first fragment is attached, because every view checked later lives in that
     * fragment.
     */
    private fun player(video: Int, chapter: Int): ActivityController<VideoPlayerActivity> {
        val intent = Intent(MyApplication.getInstance(), VideoPlayerActivity::class.java).putExtra("videoId", video).putExtra("chapterId", chapter).putExtra("name", "V")
        val c = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup()
        waitFor("player") { c.get().supportFragmentManager.fragments.isNotEmpty() }
        settle()
        return c
    }
    /**
     * Root view of the player's first fragment, where the pager, follow button and chapter
     * controls are looked up.
     */
    private fun v(c: ActivityController<VideoPlayerActivity>) = c.get().supportFragmentManager.fragments[0].requireView()

    @Test
    fun playerShowsTheChapterSavesProgressJumpsAndReportsTheWatchTime() {
        signIn()
        val c = player(3, 113)
        val pager = v(c).findViewById<ViewPager2>(R.id.video_player_viewpager2)
        // Video 3 has four episodes and chapter 113 is the second of them, so the pager opens at
        // index 1; index 2 is chapter 114.
        assertEquals(4, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
        pager.currentItem = 2
        // Moving to index 2 stores episode number 3 (index + 1) under user id 1001 + video 3 +
        // chapterNum. It also stores the last-read video 3, last_read_book false, and chapter 114.
        assertEquals(3, KvStore.mmkv().decodeInt("10013chapterNum", 0))
        assertEquals(3, KvStore.mmkv().decodeInt("1001last_read_id", 0))
        assertFalse(KvStore.mmkv().decodeBool("1001last_read_book", true))
        assertEquals(114, KvStore.mmkv().decodeInt("1001last_read_chapter_id", 0))
        assertTrue(v(c).findViewById<TextView>(R.id.tv_num2).text.contains("3"))
        // readLog moves video 3 to the front of the backend history at episode 114, so the first
        // row's chapter field becomes 114.
        waitFor("read log") { user().history.firstOrNull()?.get(2) == 114 }
        v(c).findViewById<View>(R.id.showVideosLayout).performClick()
        settle()
        val picker = c.get().supportFragmentManager.fragments.filterIsInstance<ChapterDialog>().single()
        // The picker's list is the second child of its root; tapping position 0 jumps the pager
        // back to index 0.
        tap((picker.requireView() as ViewGroup).getChildAt(1) as RecyclerView, 0)
        assertEquals(0, pager.currentItem)
        c.pause().stop().destroy()
        // Destroying the player reports the watch time once, for the episode then showing. At
        // index 0 that is chapter 112, and readTime stores every parameter as a string.
        waitFor("watch time") { user().readTimes.size == 1 }
        assertEquals("112", user().readTimes[0]["id"].asString)
    }

    @Test
    fun playerFollowUnfollowAndAddAndExitFromTheCloseDialog() {
        signIn()
        val c = player(3, 0)
        val follow = v(c).findViewById<View>(R.id.layout_zhuiju)
        follow.performClick()
        // The first click adds the video to the backend shelf and sets its follow flag; the second
        // click removes both.
        waitFor("follow") { user().shelf.size == 1 && KvStore.mmkv().decodeBool("1001zhuiju3", false) }
        follow.performClick()
        waitFor("unfollow") { user().shelf.isEmpty() && !KvStore.mmkv().decodeBool("1001zhuiju3", true) }
        // Back does not leave at once but opens WatchCloseDialog; its add-to-shelf button follows
        // the video and then finishes the activity.
        v(c).findViewById<View>(R.id.videoBackLayout).performClick()
        val d = ShadowDialog.getLatestDialog() as WatchCloseDialog
        d.findViewById<View>(R.id.drc_add_video_shelf).performClick()
        waitFor("added and left") { user().shelf.size == 1 && c.get().isFinishing }
    }

    /**
     * The pay sheet is a child fragment of the player fragment, not of the activity, so it is
     * looked up there once it appears.
     */
    private fun sheet(c: ActivityController<VideoPlayerActivity>): VideoPayBottomSheet {
        waitFor("sheet") { c.get().supportFragmentManager.fragments[0].childFragmentManager.fragments.any { it is VideoPayBottomSheet } }
        return c.get().supportFragmentManager.fragments[0].childFragmentManager.fragments.filterIsInstance<VideoPayBottomSheet>()[0]
    }

    @Test
    fun paySheetUnlocksWithCoinsOrSendsToRechargeLoginOrVip() {
        var s = sheet(player(2, 108))
        s.videoPayBinding.unlockButton.performClick()
        assertEquals(LoginActivity::class.java.name, next(s.requireActivity()))
        // User 1002 has too few coins for episode 108, so unlock leads to RechargeActivity and the
        // balance stays 5.
        signIn("1002")
        s = sheet(player(2, 108))
        s.videoPayBinding.unlockButton.performClick()
        assertEquals(RechargeActivity::class.java.name, next(s.requireActivity()))
        assertEquals(5, user("1002").coins)
        signIn()
        // On video 1, episode 103, unlock makes singleBuy deduct the price, record 103 in
        // boughtChapters and leave 110 coins; the sheet is then removed.
        val c = player(1, 103)
        s = sheet(c)
        s.videoPayBinding.vipButton.performClick()
        assertEquals(VIPActivity::class.java.name, next(s.requireActivity()))
        s.videoPayBinding.unlockButton.performClick()
        waitFor("unlocked") { !s.isAdded && user().boughtChapters.contains(103) }
        assertEquals(110, user().coins)
        // The backend sends coins as a string, so the cached user info is compared with "110".
        waitFor("balance") { UserLogin.getUserInfo().coins == "110" }
        // After rv lays out the pager's inner RecyclerView, the third child of the page at
        // position 2 is hidden once the purchase has gone through.
        val page = rv(v(c).findViewById<ViewGroup>(R.id.video_player_viewpager2).getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals(View.GONE, (page as ViewGroup).getChildAt(2).visibility)
    }

    @Test
    fun autoBuyTogglesReachTheStandInAndWriteTheirRow() {
        signIn()
        val s = sheet(player(2, 108))
        s.videoPayBinding.autoPayCheckBox.isChecked = true
        // Checking the box sends type 1; the off and on buttons send 2 and 1, and autoBuy keeps
        // the latest type per video.
        waitFor("on") { user().autoBuy[2] == 1 }
        s.videoPayBinding.autoPayOffButton.performClick()
        waitFor("off") { user().autoBuy[2] == 2 }
        s.videoPayBinding.autoPayOnButton.performClick()
        waitFor("on again") { user().autoBuy[2] == 1 }
        // The app also keeps its own row in the local auto_pay_video_chapter table. After the
        // final "on", auto_pay there reads 0, while the backend holds type 1.
        AppDatabaseHelper(MyApplication.getInstance()).readableDatabase.rawQuery("SELECT auto_pay FROM auto_pay_video_chapter WHERE video_id = 2", null).use {
            assertTrue(it.moveToFirst())
            assertEquals(0, it.getInt(0))
        }
    }
}
