/*
 * Tests the app's dialogs: their texts, which button closes them and what each button hands to its
 * callback. One object cb implements every callback interface and appends a word for each method,
 * so the list got records all callbacks across a test in order. Lambda callbacks append their own
 * argument to the same list. tap settles after each click, so dismissals and requests posted from
 * a click have run before the next check.
 */
package com.selrolia.play

import android.app.Activity
import android.app.Dialog
import android.content.pm.PackageInfo
import android.view.View
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import app.dialog.*
import base.AgreementListener
import base.DialogCallback
import com.selrolia.play.entity.*
import com.selrolia.play.ui.LoginActivity
import com.selrolia.play.ui.RechargeActivity
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class DialogsTest : AppTest() {
    private val act: Activity by lazy { Robolectric.buildActivity(LoginActivity::class.java).setup().get() }
    private val got = ArrayList<Any?>()
    /**
     * Settling after the click lets posted dismissals and network answers run before the caller
     * checks.
     */
    private fun Dialog.tap(id: Int) = findViewById<View>(id).performClick().also { settle() }
    private fun s(id: Int) = act.getString(id)
    /**
     * measure and layout at 1000x2000 attach the rows, so getChildAt can read them without a
     * frame.
     */
    private fun rows(d: Dialog, id: Int) = d.findViewById<RecyclerView>(id).apply { measure(0, 0); layout(0, 0, 1000, 2000) }
    /**
     * Each method appends its own word, which the ordered assertions at the end of each test
     * match.
     */
    private val cb = object : DialogCallback, ConfirmCallback, DualCallback, ActionCallback, AgreementListener {
        override fun onConfirm() { got += "confirm" }
        override fun onCancel() { got += "cancel" }
        override fun onPositive() { got += "positive" }
        override fun onNegative() { got += "negative" }
        override fun onAction() { got += "action" }
        override fun onAgree() { got += "agree" }
        override fun onTermsClick() {}
        override fun onPrivacyClick() {}
    }

    @Test
    fun noticeDialogsShowTheirTextAndClose() {
        var d: Dialog = SignSuccessDialog.show(act, "20")
        assertEquals("+20", d.text(R.id.tv_sign_coins))
        d.tap(R.id.img_close); assertFalse(d.isShowing)
        d = RechargeOpenBoxDialog.createAndShow(act, "50")
        assertEquals(s(R.string.congratulations_give_coins) + " 50 " + s(R.string.give_coins), d.text(R.id.tv_coin))
        d.tap(R.id.close); assertFalse(d.isShowing)
        // Each of these dialogs is open as created and closes on its one button.
        for ((dialog, button) in listOf(AccountExceptionDialog.show(act) to R.id.tv_customs, AutoPayDialog.show(act) to R.id.tv_right,
                SignRuleDialog.create(act) to R.id.tv_ok, ImageDialog.create(act, "file:///x.png") to R.id.iv_big_image)) {
            assertTrue(dialog.isShowing); dialog.tap(button); assertFalse(dialog.isShowing)
        }
        // A CenteredDialog subclass only supplies its content view to be shown.
        d = object : CenteredDialog(act) { override fun createContentView() = TextView(act).apply { text = "hi" } }
        d.show(); assertTrue(d.isShowing)
        // A forced update hides the left button and its right button opens AuthorWebActivity.
        d = UpdateDialog.show(act, true, 1)
        assertEquals(View.GONE, d.findViewById<View>(R.id.tv_left).visibility)
        assertEquals(s(R.string.force_update), d.text(R.id.tv_right))
        d.tap(R.id.tv_right)
        assertEquals(AuthorWebActivity::class.java.name, next(act))
        // Without the store package installed, the update shows a toast. Once installPackage adds
        // it, the same tap opens the market details URI for this app.
        UpdateDialog.show(act, false, 0).tap(R.id.tv_right)
        assertEquals(s(R.string.not_installed_google_play), lastToast())
        shadowOf(act.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.vending" })
        UpdateDialog.show(act, false, 0).tap(R.id.tv_right)
        assertEquals("market://details?id=com.selrolia.play", shadowOf(act).nextStartedActivity.dataString)
    }

    @Test
    fun choiceDialogsHandEachButtonToTheCallback() {
        ConfirmDialog.show(act, cb).tap(R.id.tv_sure_again)
        DownloadBookDialog.createAndShow(act, cb).apply { assertEquals("Download", text(R.id.tv_left)) }.tap(R.id.tv_left)
        DeleteDownloadBookDialog.createAndShow(act, cb).tap(R.id.tv_right)
        ReadCloseDialog.createAndShow(act) { got += it }.tap(R.id.drc_add_book_shelf)
        WatchCloseDialog.createAndShow(act) { got += it }.tap(R.id.drc_next_say)
        val coins = CoinsNotEnoughDialog.show(act, cb)
        // The pay button reports "confirm" but leaves the dialog open; the static dismissDialog
        // closes it.
        coins.tap(R.id.tv_pay); assertTrue(coins.isShowing)
        CoinsNotEnoughDialog.dismissDialog(); assertFalse(coins.isShowing)
        var d: Dialog = OpenBoxDialog.create(act, 1, 30) { got += it }
        // With status 1, the gift button shows the already-claimed text, reports nothing and stays
        // open. With status 0, it shows "30 " and reports 0.
        assertEquals(s(R.string.geted), d.text(R.id.tv_get_gift)); d.tap(R.id.tv_get_gift); assertTrue(d.isShowing)
        d = OpenBoxDialog.create(act, 0, 30) { got += it }
        assertEquals("30 ", d.text(R.id.coins_num)); d.tap(R.id.tv_get_gift)
        d = RemoveAccountDialog.create(act, cb); settle()
        // The first remove tap reports nothing. After about 4 s, the button shows the confirm
        // text, and a second tap reports "confirm".
        d.tap(R.id.tv_remove_account); assertTrue(d.isShowing)
        idle(4000)
        assertEquals(s(R.string.sure_delete_account), d.text(R.id.tv_remove_account))
        d.tap(R.id.tv_remove_account)
        RemoveAccountDialog.create(act, cb).tap(R.id.tv_cancel)
        d = AgreementDialog.show(act, cb)
        // With the box unchecked, the dialog shows the agree tip and stays open.
        d.tap(R.id.tvSure)
        assertEquals(s(R.string.agree_tip), lastToast())
        d.findViewById<CheckBox>(R.id.check).isChecked = true
        d.tap(R.id.tvSure); assertFalse(d.isShowing)
        AgreementDialog.show(act, cb).tap(R.id.tvCancel)
        // Order of got: Confirm, Download, Delete, ReadClose "1", WatchClose "0", CoinsNotEnough,
        // OpenBox 0, RemoveAccount, its cancel, Agreement agree and cancel.
        assertEquals(listOf("confirm", "positive", "action", "1", "0", "confirm", 0, "confirm", "cancel", "agree", "cancel"), got)
    }

    @Test
    fun listDialogsShowTheirItemsAndReportTaps() {
        val items = listOf(TextItem("English", object : TextItemClickListener { override fun click(item: TextItem) { got += item.text } }), TextItem("Cancel", null))
        val rv = rows(TextListDialog(act, items).apply { show() }, R.id.rv)
        assertEquals("English", rv.getChildAt(0).findViewById<TextView>(R.id.tvText).text.toString())
        rv.getChildAt(0).performClick()
        // Two novels give two VIP rows, and the open button reports "vip".
        val vip = VipDialog(act) { got += "vip" }.apply { show(); setItems(listOf(NovelInfo(), NovelInfo())) }
        assertEquals(2, rows(vip, R.id.rv_vip).childCount)
        vip.tap(R.id.rl_open_vip)
        val days = (1..7).map { SignListInfo().apply { this.days = "D$it"; coins = "${it * 10}" } }
        // A guest tap routes to login. Once signed in, the same tap hands the dialog itself to the
        // callback.
        val sign = SignDialog.create(act, 3, days) { got += it }
        assertEquals("3", sign.text(R.id.tv_day))
        sign.tap(R.id.tv_check_it)
        assertEquals(LoginActivity::class.java.name, next(act))
        signIn()
        sign.tap(R.id.tv_check_it)
        MyApplication.getInstance().getAppViewModel().refreshUser()
        waitFor("profile") { MyApplication.getInstance().getAppViewModel().userInfo.value != null }
        // The delete row is visible only once the loaded profile's id matches the comment's
        // user_id, and del reports 1.
        val more = CommentMoreDialog(act) { got += it }
        more.bind(CommentInfo().apply { user_id = "1001" })
        assertEquals(View.VISIBLE, more.deleteView.visibility)
        more.tap(R.id.del)
        assertEquals(listOf("English", "vip", sign, 1), got)
    }

    @Test
    fun layoutDialogsShowTextsAndWireButtons() {
        var d: Dialog = CommonDialog.showAddToBookshelf(act) { got += "add" }
        assertEquals(s(R.string.whether_add_bookshelf), d.text(R.id.tvContent))
        d.tap(R.id.tv_right)
        CommonDialog.showRemoveBookshelf(act) { got += "remove" }.tap(R.id.tv_left)
        // editMaxLength 5 cuts "Leonardo" to "Leona", while the dialog built without a limit keeps
        // its whole input.
        val edit = EditDialog(act, "Name", "Mia", editMaxLength = 5, rightClickListener = View.OnClickListener { got += "ok" }).apply { show() }
        assertEquals("Name", edit.text(R.id.tvTitle))
        edit.findViewById<EditText>(R.id.edit).setText("Leonardo")
        assertEquals("Leona", edit.inputText)
        edit.tap(R.id.tv_right)
        val free = EditDialog(act, "Name").apply { show() }
        free.findViewById<EditText>(R.id.edit).setText("Mia")
        assertEquals("Mia", free.inputText)
        assertEquals(listOf("add", "remove", "ok"), got)
    }

    @Test
    fun batchDialogsPayForTheChosenCountOrTier() {
        signIn()
        // The count starts at the maximum 20 chapters at 3 coins each, giving a 60 total beside
        // the 120 balance. 25 is clamped to 20, 5 gives 15, and an empty count leaves the dialog
        // open.
        val pay = BatchPayDialog.createAndShow(act, 1, 20, 3) { got += it }
        assertEquals("60", pay.text(R.id.tv_total_coins))
        assertEquals("120", pay.text(R.id.tv_coins))
        val num = pay.findViewById<EditText>(R.id.et_chapter_num)
        num.setText("25"); assertEquals("20", num.text.toString())
        num.setText(""); pay.tap(R.id.tv_batch_pay); assertTrue(pay.isShowing)
        num.setText("5"); assertEquals("15", pay.text(R.id.tv_total_coins))
        pay.tap(R.id.tv_batch_pay)
        assertEquals(listOf<Any>(5), got)
        // The first tier costs 45 coins and the second 900.
        val tiers = arrayListOf(BuyPercent().apply { id = 1; title = "All"; coins = "45" }, BuyPercent().apply { id = 2; coins = "900" })
        BatchPaySaleDialog.createAndShow(act, tiers, 11, 1).tap(R.id.tv_buy)
        // Buying the default first tier takes 45 of 120, leaving 75. The 900-coin tier is then
        // above the balance, so the dialog shows a toast and opens RechargeActivity.
        waitFor("purchase") { user().coins == 75 }
        var d: Dialog = BatchPaySaleDialog.createAndShow(act, tiers, 11, 1)
        rows(d, R.id.rv_download).getChildAt(1).performClick()
        d.tap(R.id.tv_buy)
        assertEquals(s(R.string.coins_not_enough), lastToast())
        assertEquals(RechargeActivity::class.java.name, next(act))
        d = BatchDownloadDialog.create(act, tiers, 11, 1)
        d.tap(R.id.tv_buy)
        waitFor("download") { lastToast() == "Download started" }
    }
}
