/*
 * Tests the main screen's city tab, the daily sign-in dialog, the recommend feed, the ranking
 * screens and the welfare screen against the server's seeded data. Each test first edits
 * backend.store (sign days, last sign date, finished tasks, extra videos or seed lists), then
 * opens the screen. It then waits for rendered text, or for the store, to reach the expected
 * values. frames advances the main looper clock so delayed posts from pagers and banners run. Coin
 * checks start from a seeded balance of 120: a check-in adds 20 on the dialog path or 10 on the
 * welfare path, and a task claim adds 10.
 */
package com.selrolia.play

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.dialog.SignDialog
import app.dialog.SignRuleDialog
import app.dialog.SignSuccessDialog
import com.google.android.material.tabs.TabLayout
import com.selrolia.play.fragment.book_city.VideoRecommendFragment
import com.selrolia.play.fragment.home.VideoBookCityFragment
import com.selrolia.play.fragment.home.VideoHomeRankListFragment
import com.selrolia.play.fragment.home.WelfareFragment
import com.selrolia.play.fragment.rank.VideoRankListFragment
import com.selrolia.play.ui.LoginActivity
import com.selrolia.play.ui.VideoPlayerActivity
import com.selrolia.play.ui.WelfareActivity
import com.selrolia.play.ui.rank.VideoRankActivity
import com.selrolia.play.ui.search.VideoSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import user.UserLogin

class CityAndWelfareTest : AppTest() {
    /**
     * settle after setup lets the activity's start-up requests answer before the test reads any
     * fragment.
     */
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }
    /**
     * Main page 1 is the city fragment, and its first page is the recommend feed.
     */
    private fun city(m: MainActivity) = m.fragments[1] as VideoBookCityFragment
    private fun feed(m: MainActivity) = city(m).fragmentsList[0] as VideoRecommendFragment
    /**
     * ShadowDialog keeps dialogs that were dismissed, so only the ones still showing are kept.
     */
    private fun <T : Dialog> shown(c: Class<T>) = ShadowDialog.getShownDialogs().filterIsInstance(c).filter { it.isShowing }
    /**
     * Ten 300 ms steps move the looper clock about 3 s, enough for delayed pager and banner work.
     */
    private fun frames() = repeat(10) { idle() }
    /**
     * Throws if row i is not laid out, so callers run frames first.
     */
    private fun row(rv: RecyclerView, i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView
    private fun tasks(w: WelfareFragment) = w.dayTaskAdapter!!.items
    private fun welfare(): WelfareFragment =
        Robolectric.buildActivity(WelfareActivity::class.java).setup().get().supportFragmentManager.fragments[0] as WelfareFragment

    @Test
    fun cityTabShowsTheRecommendPageSearchesGoesHomeAndShowsTheFloatingBanner() {
        val m = main()
        val c = city(m)
        // Only channels with a page (type 0) get a tab; the stored channel type (0 by default) picks its tab.
        waitFor("channels") { c.binding.rgTab.childCount == 2 }
        // The two tabs show the two seeded channel titles in server order.
        assertEquals(listOf("推荐", "Recommend"), (0..1).map { (c.binding.rgTab.getChildAt(it) as RadioButton).text.toString() })
        val tab = c.binding.rgTab.getChildAt(1) as RadioButton
        // The channel picked from the stored type is checked and drawn in the selected color
        // c_0da680 at 19.
        assertTrue(tab.isChecked)
        assertEquals(m.getColor(R.color.c_0da680), tab.currentTextColor)
        assertEquals(19f, tab.textSize)
        assertEquals(2, c.fragmentsList.filterIsInstance<VideoRecommendFragment>().size)
        assertEquals(1, c.binding.viewPager.currentItem)
        // A tap on tab 0 followed by selectChannelByType(0) must leave the pager on page 1, the
        // page of the type-0 channel.
        c.binding.rgTab.getChildAt(0).performClick()
        c.selectChannelByType(0)
        assertEquals(1, c.binding.viewPager.currentItem)
        c.binding.videoSearchLayout.performClick()
        assertEquals(VideoSearchActivity::class.java.name, next(m))
        // Moving main to tab 2 first lets the home link show that it switches main back to page 1
        // without finishing the activity.
        m.selectTab(2)
        c.binding.homeLayout.performClick()
        settle()
        assertEquals(1, m.binding.viewPager.currentItem)
        assertFalse(m.isFinishing)
        waitFor("floating banner") { c.binding.bannerContainer.visibility == View.VISIBLE }
        c.binding.bannerImage.performClick()
        val next = shadowOf(m).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, next.component!!.className)
        assertEquals(2, next.getIntExtra("videoId", 0))
        // Tapping the container, not the image, hides the banner card.
        c.binding.bannerContainer.performClick()
        assertEquals(View.GONE, c.binding.bannerCard.visibility)
    }

    @Test
    fun dailySignInShowsTheDaysSignsCreditsReloadsAndShowsOncePerDay() {
        signIn()
        // Two days in a row with the last sign-in yesterday: the streak continues and today's
        // sign-in is allowed.
        user().signDays = 2
        user().lastSign = backend.store.today.minusDays(1)
        val m = main()
        waitFor("sign dialog") { shown(SignDialog::class.java).isNotEmpty() }
        val d = shown(SignDialog::class.java).single()
        assertEquals("2", d.text(R.id.tv_day))
        val tabs = d.findViewById<TabLayout>(R.id.tabQdao)
        assertEquals(7, tabs.tabCount)
        assertEquals("+50 coins", tabs.getTabAt(6)!!.customView!!.text(R.id.tv_money))
        d.findViewById<View>(R.id.tv_check_it).performClick()
        waitFor("success") { shown(SignSuccessDialog::class.java).isNotEmpty() }
        // This path credits 20 coins, so the seeded 120 becomes 140 on the server and then in the
        // reloaded profile, which holds coins as a string.
        assertEquals("+20", shown(SignSuccessDialog::class.java).single().text(R.id.tv_sign_coins))
        assertFalse(d.isShowing)
        assertEquals(backend.store.today, user().lastSign)
        assertEquals(140, user().coins)
        waitFor("user reload") { UserLogin.getUserInfo().coins == "140" }
        // Opening main again on the same day shows no second dialog; the one from before is still
        // the only SignDialog.
        main()
        assertEquals(1, ShadowDialog.getShownDialogs().filterIsInstance<SignDialog>().size)
    }

    @Test
    fun signDialogSendsAGuestToLoginAndASecondSignOnOneDayIsRefused() {
        // Not signed in, so the check-in button routes to the login screen instead of the backend.
        var m = main()
        waitFor("guest dialog") { shown(SignDialog::class.java).isNotEmpty() }
        val d = shown(SignDialog::class.java).single()
        d.findViewById<View>(R.id.tv_check_it).performClick()
        assertEquals(LoginActivity::class.java.name, next(m))
        d.findViewById<View>(R.id.img_close).performClick()
        assertFalse(d.isShowing)

        user().lastSign = backend.store.today
        storage.KvStore.mmkv().encode("year", -1) // as on a fresh install
        signIn()
        m = main()
        waitFor("dialog") { shown(SignDialog::class.java).isNotEmpty() }
        shown(SignDialog::class.java).single().findViewById<View>(R.id.tv_check_it).performClick()
        // The server refuses a second sign-in on one day, so no success dialog appears and the
        // coins stay at 120.
        waitFor("refusal") { lastToast() == "You have already signed in today" }
        assertTrue(shown(SignSuccessDialog::class.java).isEmpty())
        assertEquals(120, user().coins)
    }

    @Test
    fun feedShowsRankTabsPicksAndHotListRefreshesAndLoadsMore() {
        // Seven copies of video 1 with ids 8..14 and score 1 make the hot list long enough to need
        // a second page.
        for (id in 8..14) backend.store.videos[id] = backend.store.videos[1]!!.deepCopy().apply { addProperty("id", id); addProperty("score", 1) }
        val f = feed(main())
        waitFor("feed") { f.videoList.size == 4 }
        // The feed holds four sections, rank tabs (2), the picks list (3), a type 4 section and
        // the hot grid (0), in that order.
        assertEquals(listOf(2, 3, 4, 0), f.videoList.map { it.datatype })
        assertEquals(listOf("Moonlit Vows", "Second Spring", "Night Courier"), f.videoList[1].list!!.map { it.name })
        assertEquals("Iron Mayor", f.videoList[3].list!![0].name)
        frames()
        val ranks = f.childFragmentManager.fragments.filterIsInstance<VideoHomeRankListFragment>()
        // Two rank pages are embedded in the feed, with pages 1 and 5.
        assertEquals(listOf(1, 5), ranks.map { it.page })
        waitFor("ranked videos") { ranks[0].adapter!!.itemCount == 6 }
        assertEquals("Second Spring", ranks[0].adapter!!.items[0].name)
        f.binding.recyclerView.scrollToPosition(3)
        frames()
        // Scrolling the hot list into view loads its first 10 items, and load-more raises that to
        // 14.
        assertEquals(10, f.videoAdapter!!.items.size)
        f.binding.refreshLayout.autoLoadMore()
        frames()
        waitFor("next page") { f.videoAdapter!!.items.size == 14 }
        // Seeding the boutique list with only video 1 makes a refresh show that single title in
        // the picks section.
        backend.store.seed.add("boutique", com.google.gson.JsonArray().apply { add(1) })
        f.binding.refreshLayout.autoRefresh()
        frames()
        waitFor("refresh") { f.videoList.getOrNull(1)?.list?.map { it.name } == listOf("The Last Heir") }
    }

    @Test
    fun feedBannerQuickEntriesAndSearchIconLeadWhereTheySay() {
        val m = main()
        val f = feed(m)
        // The banner must hold its two items before the first one is held and tapped.
        waitFor("feed") { f.videoList.size == 4 && f.binding.bannerView.realCount == 2 }
        frames()
        // Once the city has scrolled to its channel's page (which restarts the loop), the first banner is held.
        f.binding.bannerView.stop().setCurrentItem(1, false)
        idle()
        val pager = f.binding.bannerView.viewPager2
        // The banner's inner RecyclerView row at the current item is video 1, so the player starts
        // with videoId 1.
        row(pager.getChildAt(0) as RecyclerView, pager.currentItem).performClick()
        val next = shadowOf(m).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("videoId", 0))
        f.binding.rankTab.performClick()
        assertEquals(VideoRankActivity::class.java.name, next(m))
        f.binding.welfareTab.performClick()
        assertEquals(WelfareActivity::class.java.name, next(m))
        // The home and category entries switch main's pager (0 and 2) instead of starting
        // activities, so settle runs before the check.
        f.binding.homeTab.performClick()
        settle()
        assertEquals(0, m.binding.viewPager.currentItem)
        f.binding.categoryTab.performClick()
        settle()
        assertEquals(2, m.binding.viewPager.currentItem)

        m.selectTab(1)
        frames()
        val rv = f.binding.recyclerView
        // Scrolling the feed 400 px shows the city's search icon, and tapping it scrolls the feed
        // back to the top.
        rv.scrollBy(0, 400)
        frames()
        assertEquals(View.VISIBLE, city(m).binding.ivSearchIcon.visibility)
        city(m).binding.ivSearchIcon.performClick()
        frames()
        assertFalse(rv.canScrollVertically(-1))
    }

    @Test
    fun rankingPagesShowTheirRankingOnThePodiumAndListAndReloadOnChannelChange() {
        val a = Robolectric.buildActivity(VideoRankActivity::class.java).setup().get()
        frames()
        // Several ranking fragments may exist, so the one with rankType 1 is picked.
        val p = a.supportFragmentManager.fragments.filterIsInstance<VideoRankListFragment>().first { it.rankType == 1 }
        waitFor("ranking") { p.binding.tvHotTwoName.text == "Second Spring" }
        // layoutHotTwo holds the "No.1" label and layoutHotOne "No.2", so tvHotTwoName carries the
        // top title.
        assertEquals(listOf("No.1", "No.2"), listOf(p.binding.layoutHotTwo, p.binding.layoutHotOne).map { ((it as ViewGroup).getChildAt(0) as TextView).text.toString() })
        assertEquals("The Last Heir", p.binding.tvHotOneName.text)
        assertEquals("Moonlit Vows", p.binding.tvHotThreeName.text)
        assertEquals(4, p.binding.rvRankList.adapter!!.itemCount)
        (VideoRankActivity.rankLiveData() as MutableLiveData<Int>).value = 1
        waitFor("channel 1") { p.binding.tvHotTwoName.text == "The Last Heir" }
        assertEquals("Night Courier", p.binding.tvHotOneName.text)
        assertEquals(1, p.binding.rvRankList.adapter!!.itemCount)
        // Tab 2 creates the page with rankType 6.
        a.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        frames()
        val p6 = a.supportFragmentManager.fragments.filterIsInstance<VideoRankListFragment>().single { it.rankType == 6 }
        waitFor("completed") { p6.binding.tvHotTwoName.text == "The Last Heir" }
    }

    @Test
    fun welfareSignsInClaimsATaskShowsRulesAndGoesBack() {
        signIn()
        // Marking the watch task done today makes its row offer "Claim now".
        user().doneToday["watch"] = backend.store.today
        val w = welfare()
        val v = w.requireView()
        // The strip waits for 0 sign days, the seeded 120 coins and two daily tasks.
        waitFor("welfare") { v.text(R.id.tv_day) == "0" && v.text(R.id.coinsText) == "當前K幣：120" && tasks(w).size == 2 }
        assertEquals("Check in", v.text(R.id.tv_check_it))
        assertEquals(7, v.findViewById<TabLayout>(R.id.tabQdao).tabCount)
        assertEquals(View.VISIBLE, w.binding.newbieTaskLayout.visibility)
        frames()
        val claim = row(w.binding.dayTaskList, 1).findViewById<TextView>(R.id.tvAction)
        assertEquals("Claim now", claim.text)
        v.findViewById<View>(R.id.tv_check_it).performClick()
        // Checking in here adds 10 coins (120 to 130) and moves the day count to 1.
        waitFor("signed") { v.text(R.id.tv_check_it) == "Checked in for 1天" && v.text(R.id.coinsText) == "當前K幣：130" }
        assertEquals("1", v.text(R.id.tv_day))
        assertEquals(backend.store.today, user().lastSign)
        claim.performClick()
        // Claiming adds 10 more coins (130 to 140) and moves the task to status 2, shown as
        // "Claimed" after relayout.
        waitFor("claimed") { user().coins == 140 && v.text(R.id.coinsText) == "當前K幣：140" && tasks(w)[1].status == 2 }
        frames()
        assertEquals("Claimed", row(w.binding.dayTaskList, 1).text(R.id.tvAction))
        v.findViewById<View>(R.id.img_rule).performClick()
        assertEquals(1, shown(SignRuleDialog::class.java).size)
        v.findViewById<View>(R.id.itemTopBack).performClick()
        assertTrue(w.requireActivity().isFinishing)
    }

    @Test
    fun welfareSendsAGuestToLoginAndRefusesARewardAlreadyClaimed() {
        // A guest sees the sign-in prompt in the coin text, and checking in opens the login
        // screen.
        var w = welfare()
        waitFor("guest strip") { w.requireView().text(R.id.tv_check_it) == "Check in" }
        assertEquals("登錄即可查看K幣", w.requireView().text(R.id.coinsText))
        w.requireView().findViewById<View>(R.id.tv_check_it).performClick()
        assertEquals(LoginActivity::class.java.name, next(w.requireActivity()))

        signIn()
        user().doneToday["watch"] = backend.store.today
        w = welfare()
        waitFor("tasks") { tasks(w).size == 2 }
        frames()
        // Task 33 is marked rewarded on the server only after the list has rendered, so the row
        // still offers the claim. The server then refuses it, and the coins stay at 120.
        user().rewardedTasks.add(33)
        row(w.binding.dayTaskList, 1).findViewById<View>(R.id.tvAction).performClick()
        waitFor("refusal") { lastToast() == "Reward already claimed" }
        assertEquals(120, user().coins)
    }
}
