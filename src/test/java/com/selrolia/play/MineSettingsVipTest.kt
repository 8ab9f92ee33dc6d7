/*
 * Tests for the Mine tab, the settings screen and the VIP purchase page, driven through
 * Robolectric clicks and the backend's stored users and orders. mine() opens MainActivity, selects
 * the third tab and clears pending intents, so only intents caused by later clicks are seen.
 * started() and opens() then click a view and pop whatever it launched. Payment tests run vip(),
 * then a pay click, then page() to get the payment screen request, then receiveResult to hand back
 * a result, then a wait on the order status. revenue() reads the revenue events logged along the
 * way.
 */
package com.selrolia.play

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.TextListDialog
import com.bumptech.glide.Glide
import com.firebase.ui.auth.SignInActivity
import com.google.firebase.auth.FirebaseAuth
import com.selrolia.play.fragment.home.MineFragment
import com.selrolia.play.ui.LoginActivity
import com.selrolia.play.ui.SettingActivity
import com.selrolia.play.ui.VIPActivity
import com.selrolia.play.ui.launch.LaunchActivity
import helper.CacheHelper
import helper.LanguageHelper
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import storage.KvStore
import user.UserLogin
import java.io.File

class MineSettingsVipTest : AppTest() {
    /**
     * A null intent lets Robolectric use its default launch intent. settle() runs afterwards so
     * start-up work is done.
     */
    private fun <T : Activity> open(c: Class<T>, i: Intent? = null): T = Robolectric.buildActivity(c, i).setup().get().also { settle() }
    private fun mine(): Pair<MainActivity, MineFragment> {
        val a = open(MainActivity::class.java)
        a.binding.tabLayout.getTabAt(2)!!.view.performClick()
        settle()
        // Drops intents started during tab setup, so later opens() calls see only their own click.
        shadowOf(a).clearNextStartedActivities()
        // single() fails the test if zero or several MineFragments are attached.
        return a to a.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }
    /**
     * Returns null when the click started nothing, which callers use to assert that nothing was
     * opened.
     */
    private fun started(a: Activity, v: View): Intent? { v.performClick(); settle(); return shadowOf(a).nextStartedActivity }
    private fun opens(a: Activity, v: View) = started(a, v)?.cls()
    /**
     * Keeps the simple class name, for example "com.selrolia.play.ui.LoginActivity" becomes
     * "LoginActivity".
     */
    private fun Intent.cls() = component!!.className.substringAfterLast('.')
    /**
     * Only a showing dialog whose class is exactly Dialog counts as the spinner. Subclasses such
     * as TextListDialog are not matched.
     */
    private fun spinnerHidden() = ShadowDialog.getShownDialogs().none { it.isShowing && it.javaClass == Dialog::class.java }
    private val TextView.s get() = text.toString()
    private fun page(v: Activity): Intent {
        // The payment screen is started for result asynchronously. peek waits without consuming,
        // then the request is popped.
        waitFor("pay page") { shadowOf(v).peekNextStartedActivityForResult() != null }
        return shadowOf(v).nextStartedActivityForResult.intent
    }
    /**
     * The !! calls fail the test if the click started nothing or the intent has no url extra.
     */
    private fun url(a: Activity, v: View) = started(a, v)!!.getStringExtra("url")!!
    /**
     * Names of revenue events only, in the order they were logged.
     */
    private fun revenue() = MyApplication.eventTracker().events().filter { it.kind == EventTracker.KIND_REVENUE }.map { it.name }

    @Test
    fun mineShowsTheGuestTextsThenTheSignedInUser() {
        var (a, f) = mine()
        var b = f.binding
        assertEquals(a.getString(R.string.login_regist), b.userName.s)
        assertEquals(a.getString(R.string.mine_login_text2), b.userDesc.s)
        assertEquals(a.getString(R.string.xianshi_buy), b.vipTime.s)
        assertEquals(View.GONE, b.vipIcon.visibility)
        assertEquals(View.GONE, b.messageDot.visibility)
        // Every guest entry, including autoPay and history, leads to LoginActivity.
        for (v in listOf(b.headerLayout, b.userName, b.autoPay, b.llHistory)) assertEquals("LoginActivity", opens(a, v))
        signIn("1002")
        user("1002").messages = 3
        // A fresh MainActivity is built so the Mine tab reads the signed-in state. The earlier
        // pair is replaced.
        mine().let { a = it.first; b = it.second.binding }
        // The VIP icon turning visible marks that the profile request has finished.
        waitFor("profile") { b.vipIcon.visibility == View.VISIBLE }
        assertEquals("Leo", b.userName.s)
        assertEquals("ID:1002", b.userDesc.s)
        assertEquals(UserLogin.getUserInfo().vipTime, b.vipTime.s)
        // The label is joined directly to the coin count, 5 for user 1002.
        assertEquals("我的K幣5", b.coinText.s)
        assertEquals(View.VISIBLE, b.messageDot.visibility)
        assertEquals("UserInfoActivity", opens(a, b.headerLayout))
    }

    @Test
    fun mineLoginRowSignsInThroughTheStandInAsASeededOrANewUserOrNobody() {
        // The controller is kept so the same activity can be paused and resumed later in the test.
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        val a = c.get().also { settle() }
        a.binding.tabLayout.getTabAt(2)!!.view.performClick()
        settle()
        val b = a.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().binding
        shadowOf(a).clearNextStartedActivities()
        // LoginActivity is built from the intent the header click started.
        val login = Robolectric.buildActivity(LoginActivity::class.java, started(a, b.headerLayout)).setup().get()
        val (request, code) = shadowOf(login).nextStartedActivityForResult.let { it.intent to it.requestCode }
        // The sign-in request resolves to SignInActivity through the package manager, the same way
        // a real launch would.
        assertEquals(SignInActivity::class.java.name, a.packageManager.resolveActivity(request, 0)!!.activityInfo.name)
        val form = Robolectric.buildActivity(SignInActivity::class.java, request).setup().get()
        // Submitting with no email keeps the form open and shows a toast.
        form.findViewById<View>(android.R.id.button1).performClick()
        assertFalse(form.isFinishing)
        assertEquals("Enter your email", lastToast())
        form.onBackPressed()
        // Robolectric does not deliver results between activities, so the form's result is passed
        // to LoginActivity by hand. After back, that result is a cancel and no one is signed in.
        shadowOf(login).callOnActivityResult(code, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        assertTrue(login.isFinishing)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertFalse(UserLogin.isLogin())
        // Two rounds: a seeded user with 120 coins, then an unknown email that ends up named "new"
        // with 0 coins.
        for ((email, name, coins) in listOf(Triple("mia@example.com", "Mia", 120), Triple("new@example.com", "new", 0))) {
            FirebaseAuth.getInstance().signOut()
            // Signing out of Firebase and cycling pause and resume gives each round the same
            // starting point before the header is clicked.
            c.pause().resume()
            val l = signInAs(email, started(a, b.headerLayout))
            waitFor("login of $email") { l.isFinishing }
            c.pause().resume()
            waitFor("header of $name") { b.userName.s == name && b.coinText.s == "我的K幣$coins" }
            assertTrue(UserLogin.isLogin())
        }
        // The new account is created on the backend with its email as uid and no coins.
        assertEquals(0, backend.store.users.values.single { it.uid == "new@example.com" }.coins)
    }

    @Test
    fun mineEntriesOpenTheirScreens() {
        signIn("1002")
        KvStore.mmkv().encode("1002last_read_book", false)
        KvStore.mmkv().encode("1002last_read_id", 2)
        // The last-read keys are prefixed with the user id. With last_read_book false, recharge
        // later carries novel_id 2, chapter_id 103 and content_type 1.
        KvStore.mmkv().encode("1002last_read_chapter_id", 103)
        val (a, f) = mine()
        val b = f.binding
        // The banner gets its click listener only after loading, so clicking earlier would open
        // nothing.
        waitFor("banner") { b.mineBanner.hasOnClickListeners() }
        mapOf(b.myWelfare to "WelfareActivity", b.downloadCache to "DownloadBookActivity", b.mineSetting to "SettingActivity",
            b.vipEntry to "VIPActivity", b.autoPay to "AutoPayManagerActivity", b.helpFeedback to "HelpAndFeedbackActivity",
            b.myReadLike to "ReadLikeActivity", b.llHistory to "WatchHistoryActivity", b.mineBanner to "VIPActivity")
            .forEach { (v, name) -> assertEquals(name, opens(a, v)) }
        val i = started(a, b.recharge)!!
        assertEquals(listOf(2, 103, 1), listOf("novel_id", "chapter_id", "content_type").map { i.getIntExtra(it, -1) })
        assertEquals("1002", started(a, b.authorHome)!!.getStringExtra("author_id"))
        // The manage-book url carries the user id and that user's token.
        assertTrue(url(a, b.manageBook).contains("manage_book&user_id=1002&token=t-1002"))
        assertTrue(url(a, b.messageCenter).contains("Feedback_Main.lists&user_id=1002"))
    }

    @Test
    fun contactByEmailStartsAMailIntentOrToastsWithoutAMailApp() {
        val (a, f) = mine()
        f.binding.contactEmail.performClick()
        // The mail intent is started asynchronously.
        waitFor("mail") { shadowOf(a).peekNextStartedActivity() != null }
        val i = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, i.action)
        assertEquals("mailto:support@selrolia.example", i.dataString)
        // checkActivities(true) makes starts fail when no activity resolves the intent. The same
        // click then falls back to the no-mail-app toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        f.binding.contactEmail.performClick()
        waitFor("toast") { lastToast() == a.getString(R.string.tip_no_email_app) }
    }

    @Test
    fun settingsShowAccountRowsOnlyWhenSignedInAndOpenTheLegalPages() {
        var s = open(SettingActivity::class.java)
        var b = s.binding
        // isShown is false when a row or any of its parents is hidden.
        for (v in listOf(b.userInfoView, b.accountView, b.loginView, b.logoutView)) assertFalse(v.isShown)
        mapOf(b.userAgreementView to "Agreement.Index", b.privacyPolicyView to "Privacy.Index", b.accountAgreementView to "Agreement.Account",
            b.activityRulesView to "Agreement.Activity", b.ugcTermsView to "Agreement.Ugc", b.childrenAgreementView to "Agreement.Children",
            b.instructionsView to "Guide.Index").forEach { (v, page) ->
            val i = started(s, v)!!
            assertEquals("WebActivity", i.cls())
            // Each legal row opens WebActivity with the page name embedded in the query.
            assertTrue(i.getStringExtra("url")!!.contains("?s=App.$page&"))
        }
        signIn("1002")
        s = open(SettingActivity::class.java)
        b = s.binding
        for (v in listOf(b.userInfoView, b.accountView, b.loginView, b.logoutView)) assertTrue(v.isShown)
        assertEquals("UserInfoActivity", opens(s, b.userInfoView))
        assertEquals("AccountActivity", opens(s, b.accountView))
    }

    @Test
    fun cacheSizeShowsAndClearCacheEmptiesIt() {
        Glide.tearDown() // Glide outlives the previous test's app
        val app = RuntimeEnvironment.getApplication()
        // 8192 bytes shows as "8.0kb", because 8192 / 1024 = 8.0.
        File(app.cacheDir, "image_manager_disk_cache").apply { mkdirs() }.resolve("a.0").writeBytes(ByteArray(8192))
        val s = open(SettingActivity::class.java)
        assertEquals("8.0kb", s.binding.cacheSizeView.s)
        s.binding.clearCacheView.performClick()
        waitFor("cleared") { lastToast() == s.getString(R.string.clear_cache_done) }
        // Both the settings row and CacheHelper must report zero after clearing.
        assertEquals("0kb", s.binding.cacheSizeView.s)
        assertEquals("0kb", CacheHelper.getCacheSize(app))
    }

    @Test
    fun languageChoiceRestartsThroughLaunchInTheChosenLanguage() {
        var s = open(SettingActivity::class.java)
        // Row 0 gives the Chinese tab titles and lang_type zh-HK. Row 1 gives the English titles
        // and lang_type en.
        for ((row, tabs, lang) in listOf(Triple(0, listOf("追劇", "發現", "我的"), "zh-HK"), Triple(1, listOf("Shelf", "Discover", "Me"), "en"))) {
            s.binding.languageView.performClick()
            settle()
            val d = ShadowDialog.getLatestDialog() as TextListDialog
            // findViewHolderForAdapterPosition needs the row to be laid out. The !! fails the test
            // otherwise.
            d.findViewById<RecyclerView>(R.id.rv).findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            settle()
            assertFalse(d.isShowing)
            val i = shadowOf(s).nextStartedActivity
            assertEquals("LaunchActivity", i.cls())
            // The flags must equal exactly CLEAR_TASK or NEW_TASK, so the restart clears the back
            // stack.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, i.flags)
            val launch = open(LaunchActivity::class.java, i)
            // MainActivity is built from the intent LaunchActivity forwards, so its tab titles
            // show the chosen language.
            val main = open(MainActivity::class.java, shadowOf(launch).nextStartedActivity)
            assertEquals(tabs, (0 until 3).map { main.binding.tabLayout.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tvTitle).s })
            s = open(SettingActivity::class.java)
            // The language code is appended as the last query parameter.
            assertTrue(url(s, s.binding.userAgreementView).endsWith("&lang_type=$lang"))
        }
    }

    @Test
    fun signOutEndsTheUserAndDeleteAccountConfirmsFirst() {
        signIn("1002")
        var s = open(SettingActivity::class.java)
        // A click on loginView signs the user out of both Firebase and UserLogin. The backend
        // record is kept.
        s.binding.loginView.performClick()
        settle()
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertFalse(UserLogin.isLogin())
        assertFalse(s.binding.userInfoView.isShown || s.binding.loginView.isShown)
        assertTrue(backend.store.users.containsKey("1002"))
        signIn("1002")
        s = open(SettingActivity::class.java)
        // logoutView opens a confirmation dialog holding the remove-account action.
        s.binding.logoutView.performClick()
        settle()
        val remove = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_remove_account)
        remove.performClick()
        settle()
        // The first tap, made right away, leaves the account and the sign-in in place.
        assertTrue(UserLogin.isLogin())
        // After 4000 ms of idle time, a second tap on the same view deletes the backend user and
        // signs out.
        idle(4000)
        remove.performClick()
        waitFor("deleted") { !backend.store.users.containsKey("1002") && !UserLogin.isLogin() }
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    private fun vip(): VIPActivity {
        val (a, f) = mine()
        // When signed in, the test waits until the Mine header shows the ID line, so the VIP page
        // opens with profile data loaded.
        if (UserLogin.isLogin()) waitFor("profile") { f.binding.userDesc.text.startsWith("ID") }
        val v = open(VIPActivity::class.java, started(a, f.binding.vipEntry))
        waitFor("goods") { v.selectedCommodity()?.data != null }
        // Drains any for-result intents started while loading, so page() later returns only the
        // payment screen request.
        while (shadowOf(v).nextStartedActivityForResult != null) Unit
        return v
    }

    @Test
    fun vipPageShowsUserBenefitsGoodsAndChannels() {
        signIn("1002")
        val v = vip()
        val b = v.binding
        assertEquals("Leo", b.userName.s)
        assertEquals(v.getString(R.string.validity, UserLogin.getUserInfo().vipTime), b.vipValidity.s)
        // Four benefit rows and two goods come from the backend data.
        assertEquals(4, b.rightsList.adapter!!.itemCount)
        assertEquals(2, b.goodsList.adapter!!.itemCount)
        assertEquals("9.99", b.paymentAmount.s)
        // Google Pay is preselected, and the LianLian row is shown as another channel.
        assertTrue(v.isGooglePaySelected)
        assertEquals(View.VISIBLE, b.lianLianItem.visibility)
        val t = b.agreementText.text as Spanned
        // Spans are sorted by position in the text, and each onClick pops the intent it started,
        // so the list follows the text order.
        val opened = t.getSpans(0, t.length, ClickableSpan::class.java).sortedBy { t.getSpanStart(it) }
            .map { it.onClick(b.agreementText); shadowOf(v).nextStartedActivity }
        // The page name is the part of the url between "App." and the next '&'.
        assertEquals(listOf("Agreement.Index", "Privacy.Index", "Agreement.Vip"), opened.take(3).map { it.getStringExtra("url")!!.substringAfter("App.").substringBefore('&') })
        assertEquals("HelpAndFeedbackActivity", opened[3].cls())
        assertEquals("VipOpenRecordActivity", opens(v, b.openRecordButton))
    }

    @Test
    fun payPalOrderIsVerifiedAndCreditedAndARefusedOneIsNot() {
        signIn("1002")
        val v = vip()
        val u = user("1002")
        // The baseline expiry, used to measure how much the successful payment adds.
        val vipUntil = u.vipExpires
        v.binding.paypalItem.performClick()
        // First round: a result with paymentId. Second round: a result without one.
        for (paymentId in listOf("PAY-1", null)) {
            v.binding.pay.performClick()
            val req = page(v)
            assertEquals("PayPalActivity", req.cls())
            val order = backend.store.orders.values.last()
            assertEquals(3, order.payType)
            // The PayPal page url ends with the order number the backend just created, and the
            // order has payType 3.
            assertTrue(req.getStringExtra("pay_url")!!.endsWith(order.orderNo))
            shadowOf(v).receiveResult(req, Activity.RESULT_OK, Intent().apply { if (paymentId != null) putExtra("paymentId", paymentId) })
            val status = if (paymentId != null) "paid" else "payed_not_completed"
            // The order becomes "paid" with a paymentId and "payed_not_completed" without one. The
            // spinner must also be gone.
            waitFor("the answer") { order.status == status && spinnerHidden() }
        }
        // Only the paid order credits VIP: 30 days of 86400 seconds each, which adds 2592000 to
        // the expiry.
        assertEquals(vipUntil + 30 * 86400L, u.vipExpires)
        assertEquals(listOf("paid", "payed_not_completed"), backend.store.orders.values.map { it.status })
        // One revenue event, named by price, for the single paid order.
        assertEquals(listOf("9.99"), revenue())
    }

    @Test
    fun lianLianOrderOpensItsPageAndIsCreditedOnReturn() {
        signIn("1002")
        val v = vip()
        v.binding.lianLianItem.performClick()
        v.binding.pay.performClick()
        val req = page(v)
        assertEquals("LianLianWebActivity", req.cls())
        // The LianLian page gets the price of the selected goods.
        assertEquals("9.99", req.getStringExtra("price"))
        shadowOf(v).receiveResult(req, Activity.RESULT_OK, Intent())
        val order = backend.store.orders.values.single()
        waitFor("paid") { order.status == "paid" && revenue() == listOf("9.99") }
        // LianLian orders use payType 4, next to PayPal's 3 and Google Pay's 1.
        assertEquals(4, order.payType)
        assertTrue("the spinner is hidden", spinnerHidden())
        // Delivering the same result again must not log a second revenue event.
        shadowOf(v).receiveResult(req, Activity.RESULT_OK, Intent())
        settle()
        assertEquals("the stand-in refuses a second verification: nothing recorded", listOf("9.99"), revenue())
    }

    @Test
    fun googlePayGoesToTheBillingStandInAndStaysUnpaid() {
        signIn("1002")
        val v = vip()
        val vipUntil = user("1002").vipExpires
        v.binding.pay.performClick()
        // The order is created asynchronously. settle() then lets any follow-up work finish before
        // checking.
        waitFor("order") { backend.store.orders.isNotEmpty() }
        settle()
        val order = backend.store.orders.values.single()
        // The Google Pay order stays "created", and no VIP time or revenue is recorded.
        assertEquals(1 to "created", order.payType to order.status)
        assertEquals(vipUntil, user("1002").vipExpires)
        assertTrue(revenue().isEmpty())
    }

    @Test
    fun aGuestIsSentToLoginAndNoGoodsMeansNoOrder() {
        val v = vip()
        assertEquals(v.getString(R.string.not_log_in), v.binding.userName.s)
        // As a guest, pay, the record button and the name row all lead to LoginActivity.
        for (view in listOf(v.binding.pay, v.binding.openRecordButton, v.binding.userName)) assertEquals("LoginActivity", opens(v, view))
        val goods = backend.store.array("goods").iterator()
        // Goods with goods_type 3 are removed through the iterator so the array can be changed
        // while looping.
        while (goods.hasNext()) if (goods.next().asJsonObject["goods_type"].asInt == 3) goods.remove()
        signIn("1002")
        val w = open(VIPActivity::class.java)
        // With none of those goods left, nothing is selected, the pay click starts nothing and no
        // order is created.
        assertNull(w.selectedCommodity())
        assertNull(started(w, w.binding.pay))
        assertTrue(backend.store.orders.isEmpty())
    }
}
