/*
 * Robolectric tests for MainActivity cover tab setup and switching, deep-link routing from the
 * launch intent's query, start-up config dialogs, and reloading the signed-in user. Each test
 * builds a fresh activity with start(), which runs the full lifecycle and then settle() so queued
 * work finishes before any assertion. Views are read through activity.binding, and started intents
 * through the activity's Robolectric shadow. Between start() calls the tests edit the backend seed
 * JSON or KvStore keys, which changes what the next activity sees.
 */
package com.selrolia.play

import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import app.dialog.UpdateDialog
import com.selrolia.play.ui.detail.NovelDetailActivity
import com.selrolia.play.ui.read.ReadActivity
import dialog.HomeBannerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import storage.KvStore
import user.UserLogin

class MainActivityTest : AppTest() {

    /**
     * A null link leaves the ACTION_VIEW intent without data, which is the plain launch used by
     * most tests.
     */
    private fun start(link: String? = null): MainActivity {
        val intent = Intent(Intent.ACTION_VIEW).apply { if (link != null) data = Uri.parse(link) }
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    /**
     * Reads createdFromResId from the drawable in the tab's custom ImageView, which tells the
     * selected icon from the unselected one. The !! calls fail the test if the tab or its custom
     * view is absent.
     */
    private fun icon(activity: MainActivity, tab: Int): Int =
        shadowOf((activity.binding.tabLayout.getTabAt(tab)!!.customView!!.findViewById<ImageView>(R.id.imageview)).drawable).createdFromResId

    /**
     * ShadowDialog keeps every dialog shown during the test, so counts add up across repeated
     * start() calls rather than resetting.
     */
    private fun dialogs(type: Class<*>) = ShadowDialog.getShownDialogs().filter { type.isInstance(it) }

    @Test
    fun startShowsThreeTabsOnTheCityTabUnlessTheShelfFlagIsSet() {
        var activity = start()
        val titles = (0 until 3).map { activity.binding.tabLayout.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tvTitle).text.toString() }
        assertEquals(listOf(activity.getString(R.string.videoshelf_recently), activity.getString(R.string.video_city), activity.getString(R.string.mine)), titles)
        // With no flag stored, the pager opens on index 1, the middle tab.
        assertEquals(1, activity.binding.viewPager.currentItem)
        assertEquals(R.mipmap.video_home_sc_p, icon(activity, 1))
        assertEquals(R.mipmap.home_wd_n, icon(activity, 2))

        // The key is the user id followed by a fixed suffix, so the flag is per user.
        KvStore.mmkv().encode(UserLogin.getUserId() + "isclick_book_shelf_layout", true)
        activity = start()
        assertEquals(0, activity.binding.viewPager.currentItem)
        // The flag is consumed on read. The start above clears it, so the third start is back on
        // index 1.
        assertFalse(KvStore.mmkv().decodeBool(UserLogin.getUserId() + "isclick_book_shelf_layout", false))
        assertEquals(1, start().binding.viewPager.currentItem)
    }

    @Test
    fun tappingATabMovesThePagerSwapsIconsAndLogsItsEvent() {
        val activity = start()
        // Clicking the tab's own view, rather than setting the pager, makes the tab listener run
        // its icon swap and event logging.
        activity.binding.tabLayout.getTabAt(2)!!.view.performClick()
        settle()
        assertEquals(2, activity.binding.viewPager.currentItem)
        assertEquals(R.mipmap.home_wd_p, icon(activity, 2))
        assertEquals(R.mipmap.video_home_sc_n, icon(activity, 1))
        assertEquals("我的点击量", MyApplication.eventTracker().events().last().name)
    }

    @Test
    fun deepLinksOpenTheBookTheChapterOrTheVideo() {
        // nextStartedActivity pops the intent. A link with only bookId routes to the detail screen
        // with book_id 5.
        var next = shadowOf(start("https://www.reader-site.example/?bookId=5")).nextStartedActivity
        assertEquals(NovelDetailActivity::class.java.name, next.component!!.className)
        assertEquals(5, next.getIntExtra("book_id", 0))

        // Once chapterId is present with bookId, the reader opens instead and takes chapter_id 7.
        next = shadowOf(start("https://www.reader-site.example/?bookId=5&chapterId=7")).nextStartedActivity
        assertEquals(ReadActivity::class.java.name, next.component!!.className)
        assertEquals(7, next.getIntExtra("chapter_id", 0))

        val activity = start("https://www.reader-site.example/?videoId=2&chapterId=103")
        // The video route is started asynchronously, so the test polls with peek, which does not
        // consume, before popping.
        waitFor("video detail") { shadowOf(activity).peekNextStartedActivity()?.component?.className == VideoMainActivity::class.java.name }
        next = shadowOf(activity).nextStartedActivity
        assertEquals(2, next.getIntExtra("videoId", 0))
        assertEquals(103, next.getIntExtra("chapterId", 0))
        // The name comes from backend data for video 2, since the link carries no name.
        assertEquals("Moonlit Vows", next.getStringExtra("name"))
        assertTrue(next.getBooleanExtra("isFromDeepLink", false))

        // Non-numeric ids start nothing.
        assertNull(shadowOf(start("https://www.reader-site.example/?videoId=abc&bookId=x")).nextStartedActivity)
    }

    @Test
    fun startConfigShowsTheUpdateDialogAndThePopupBannersAsOftenAsConfigured() {
        // A version_code of 999 is above the app's own code, which triggers the update dialog.
        backend.store.seed.getAsJsonObject("config").addProperty("version_code", 999)
        start()
        assertEquals(1, dialogs(UpdateDialog::class.java).size)
        assertEquals(1, dialogs(HomeBannerDialog::class.java).size)

        backend.store.seed.getAsJsonObject("config").addProperty("home_popup_frequency", 1)
        start()
        // The count is cumulative: it stays at 1 because this second start, with frequency 1, adds
        // no new banner dialog.
        assertEquals("already shown today", 1, dialogs(HomeBannerDialog::class.java).size)

        backend.store.seed.getAsJsonObject("config").addProperty("home_popup_frequency", 0)
        // Frequency 0 together with dropping the banners whose position_type is 3 also leaves the
        // total at 1, so this start adds no popup either.
        backend.store.seed.getAsJsonArray("banners").removeAll { it.asJsonObject["position_type"].asInt == 3 }
        start()
        assertEquals(1, dialogs(HomeBannerDialog::class.java).size)
    }

    @Test
    fun resumeReloadsTheSignedInUserAndTheVideoEntryOpensTheVideoScreen() {
        signIn()
        // The name is changed on the backend after sign-in, so only a reload from the backend can
        // bring it into UserLogin.
        user().name = "Mia Reloaded"
        val activity = start()
        // The reload is asynchronous, so the test polls instead of asserting right away.
        waitFor("user reload") { UserLogin.getUserInfo().user_name == "Mia Reloaded" }

        activity.binding.videoEntry.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(VideoMainActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("fromNovel", false))
    }
}
