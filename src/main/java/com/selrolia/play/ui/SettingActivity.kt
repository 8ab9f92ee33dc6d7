/*
 * Presents a settings screen whose rows open web pages, other screens, a language picker, a cache
 * cleaner, and sign-out and account-deletion flows. The account-related rows are shown or hidden
 * from the stored user id in initViewState, and hidden again after a sign-out or a successful
 * deletion. Both of those flows end by signing out of FirebaseAuth, clearing UserLogin, and
 * posting fresh user info and a bookshelf refresh flag to the app view model, so observers in
 * other screens can update. The cache size is read again in onResume, so the row stays current
 * when the user returns here.
 */
package com.selrolia.play.ui

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import callback.FragmentCallback
import com.bumptech.glide.Glide
import com.firebase.ui.auth.AuthUI
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.selrolia.play.MyApplication
import com.selrolia.play.R
import com.selrolia.play.UserInfo
import com.selrolia.play.WebActivity
import com.selrolia.play.entity.TextItem
import com.selrolia.play.entity.TextItemClickListener
import com.selrolia.play.ui.launch.LaunchActivity
import binding.ActivitySettingBinding
import app.dialog.RemoveAccountDialog
import app.dialog.TextListDialog
import helper.CacheHelper
import helper.LanguageHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import base.DialogCallback
import manager.AppConfig
import user.UserLogin
import presenter.SettingPresenter
import util.AppUtils

/**
 * Fills the base activity's hooks (initView, initData, setListener, initViewState) for the
 * activity_setting layout. The SettingPresenter is used only for the account deletion request.
 */
class SettingActivity : NovelBaseActivity<SettingPresenter<SettingActivity>, ActivitySettingBinding>(R.layout.activity_setting) {

    override fun initView() {
        setToolbarTitle(getString(R.string.settings))

        // Hides the language row when the app config disables switching. Its click listener is
        // still attached in setListener, but it cannot be reached while the row is gone.
        if (AppConfig.getConfig().isCloseLanguageSwitch) getBinding<ActivitySettingBinding>().languageView.visibility = View.GONE
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Each row hands off to a private handler. The View argument is passed on, but none of the
     * handlers read it.
     */
    override fun setListener() {
        getBinding<ActivitySettingBinding>().loginView.setOnClickListener {
            startLogin(it)
        }

        getBinding<ActivitySettingBinding>().logoutView.setOnClickListener {
            startLogout(it)
        }

        getBinding<ActivitySettingBinding>().accountAgreementView.setOnClickListener {
            openAccountAgreement(it)
        }

        getBinding<ActivitySettingBinding>().activityRulesView.setOnClickListener {
            openActivityRules(it)
        }

        getBinding<ActivitySettingBinding>().ugcTermsView.setOnClickListener {
            openUgcTerms(it)
        }

        getBinding<ActivitySettingBinding>().childrenAgreementView.setOnClickListener {
            openChildrenAgreement(it)
        }

        getBinding<ActivitySettingBinding>().instructionsView.setOnClickListener {
            openInstructions(it)
        }

        getBinding<ActivitySettingBinding>().userAgreementView.setOnClickListener {
            openUserAgreement(it)
        }

        getBinding<ActivitySettingBinding>().clearCacheView.setOnClickListener {
            clearCache(it)
        }

        getBinding<ActivitySettingBinding>().privacyPolicyView.setOnClickListener {
            openPrivacyPolicy(it)
        }

        getBinding<ActivitySettingBinding>().accountView.setOnClickListener {
            openAccount(it)
        }

        getBinding<ActivitySettingBinding>().languageView.setOnClickListener {
            openLanguageSwitch(it)
        }

        getBinding<ActivitySettingBinding>().userInfoView.setOnClickListener {
            openUserInfo(it)
        }
    }

    /**
     * Kept so the item listener can dismiss the dialog it belongs to. It stays null until
     * showLanguageDialog first runs and is replaced by a new dialog on each call.
     */
    var languageDialog: TextListDialog? = null

    /**
     * Recomputed on every resume, so the size shown is fresh after coming back from other screens.
     */
    override fun onResume() {
        super.onResume()
        updateCacheSize()
    }

    private fun openUserInfo(view: View) {
        val intent = Intent(this@SettingActivity, UserInfoActivity::class.java)
        startActivity(intent)
    }

    /**
     * Shows the text from CacheHelper as it is returned, with no formatting added here.
     */
    fun updateCacheSize() {
        getBinding<ActivitySettingBinding>().cacheSizeView.text = CacheHelper.getCacheSize(getCurrentActivity())
    }

    /**
     * One listener is shared by all three language items, including cancel.
     */
    val itemClickListener = object : TextItemClickListener {
        override fun click(item: TextItem) {
            // Dismisses first, so every choice, cancel included, closes the dialog.
            languageDialog?.dismiss()
            // The cancel item is built with an empty tag, so it stops here without saving or
            // restarting.
            if (item.tag.isNullOrEmpty()) return

            // Saves tag and value together. The Traditional Chinese item gives "zh" with "HK"; the
            // English item passes no value, so it saves whatever TextItem defaults to.
            LanguageHelper.saveLanguage(
                getCurrentActivity(), item.tag
                , item.value
            )

            // Restart from the launch screen so the new language takes effect
            val intent = Intent(getCurrentActivity(), LaunchActivity::class.java)
            // CLEAR_TASK with NEW_TASK removes every activity in the current task, this one
            // included, so no open screen keeps the old locale.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            getCurrentActivity().startActivity(intent)
        }
    }

    /**
     * Takes the activity as a parameter because it is called from a lambda posted to the UI thread
     * after the background clear.
     */
    private fun showCacheCleared(activity: SettingActivity) {
        // Sets a fixed "0kb" instead of asking CacheHelper for the size again.
        activity.getBinding<ActivitySettingBinding>().cacheSizeView.text = "0kb"
        val toast =
            Toast.makeText(
                MyApplication.getInstance(),
                activity.getString(R.string.clear_cache_done),
                Toast.LENGTH_SHORT
            )

        // Centres the toast with no x or y offset.
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    private fun clearCache(view: View) {
        // Disk cache must be cleared off the main thread
        GlobalScope.launch {
            // The UI update below waits until this call returns, so the toast appears only after
            // the disk cache is gone.
            Glide.get(MyApplication.getInstance()).clearDiskCache()
            val update = {
                showCacheCleared(this@SettingActivity)
            }
            // View changes have to run on the main thread, so the cache text and the toast are
            // posted back with runOnUiThread.
            getCurrentActivity().runOnUiThread(update)
        }
    }

    /**
     * Builds the list fresh on each call, and items appear in the order added. Cancel gets an
     * empty tag and a grey colour, which the shared listener uses to tell it apart.
     */
    fun showLanguageDialog() {
        val items: MutableList<TextItem> = mutableListOf()
        items.add(TextItem("繁体中文", itemClickListener, "zh", value = "HK"))
        items.add(TextItem("English", itemClickListener, "en"))
        items.add(TextItem(getString(R.string.cancel), itemClickListener, "",R.color.gray_9f9f9f))

        languageDialog = TextListDialog(this, items)
        languageDialog?.show()
    }

    /**
     * Runs when the AuthUI sign-out task completes. The task result is not checked, so the same
     * reset happens on success or failure. It hides every account row, including loginView and
     * logoutView themselves.
     */
    private fun onSignedIn(task: Task<Void>) {

        getBinding<ActivitySettingBinding>().loginView.visibility = View.GONE
        getBinding<ActivitySettingBinding>().logoutView.visibility = View.GONE
        getBinding<ActivitySettingBinding>().syncView.visibility = View.GONE
        getBinding<ActivitySettingBinding>().userInfoView.visibility = View.GONE
        getBinding<ActivitySettingBinding>().accountView.visibility = View.GONE
        getBinding<ActivitySettingBinding>().bookshelfView.visibility = View.GONE
        getBinding<ActivitySettingBinding>().deleteAccountView.visibility = View.GONE

        // Signs out of FirebaseAuth directly as well, after AuthUI's own sign-out has finished.
        FirebaseAuth.getInstance().signOut()
        // userInfo is posted twice: first an empty UserInfo, then whatever UserLogin reports after
        // its data is cleared. With LiveData postValue, observers may see only the second if both
        // are posted before the main thread runs.
        MyApplication.getInstance().getAppViewModel().userInfo.postValue(
            UserInfo()
        )
        // Tells observers of the bookshelf flag to refresh.
        MyApplication.getInstance().getAppViewModel().isRefreashBookShelf.postValue(true)
        UserLogin.clearUserInfo()
        MyApplication.getInstance().getAppViewModel().userInfo.postValue(UserLogin.getUserInfo())
    }

    private fun openAccount(view: View) {
        val intent = Intent(this@SettingActivity, AccountActivity::class.java)
        startActivity(intent)
    }

    private fun openLanguageSwitch(view: View) {
        showLanguageDialog()
    }

    /**
     * Each web-page handler passes a localized title and a URL built from a fixed query, the app
     * name and the lang_type string. That string is read from the application's locale context.
     */
    private fun openActivityRules(view: View) {
        WebActivity.start(
            this, getString(R.string.set_general_rules_for_activities),
            "http://www.reader-site.example/?s=App.Agreement.Activity&company=SampleCo&name=" + AppUtils.getAppName(this) + "&lang_type=" + MyApplication.getInstance().getLocaleContext().getString(R.string.lang_type)
        )
    }

    private fun openAccountAgreement(view: View) {
        WebActivity.start(
            this, getString(R.string.set_account_agreement),
            "http://www.reader-site.example/?s=App.Agreement.Account&company=SampleCo&name=" + AppUtils.getAppName(this) + "&lang_type=" + MyApplication.getInstance().getLocaleContext().getString(R.string.lang_type)
        )
    }

    private fun openUgcTerms(view: View) {
        WebActivity.start(
            this, getString(R.string.set_ugc_terms),
            "http://www.reader-site.example/?s=App.Agreement.Ugc&company=SampleCo&name=" + AppUtils.getAppName(this) + "&lang_type=" + MyApplication.getInstance().getLocaleContext().getString(R.string.lang_type)
        )
    }

    private fun openChildrenAgreement(view: View) {
        WebActivity.start(
            this, getString(R.string.set_novel_reader_children),
            "http://www.reader-site.example/?s=App.Agreement.Children&company=SampleCo&name=" + AppUtils.getAppName(this) + "&lang_type=" + MyApplication.getInstance().getLocaleContext().getString(R.string.lang_type)
        )
    }

    private fun openInstructions(view: View) {
        WebActivity.start(
            this, getString(R.string.set_instructions_for_use),
            "http://www.reader-site.example/?s=App.Guide.Index&company=SampleCo&name=" + AppUtils.getAppName(this) + "&lang_type=" + MyApplication.getInstance().getLocaleContext().getString(R.string.lang_type)
        )
    }

    private fun openUserAgreement(view: View) {
        WebActivity.start(
            this, getString(R.string.user_agreement),
            "http://www.reader-site.example/?s=App.Agreement.Index&company=SampleCo&name=" + AppUtils.getAppName(this) + "&lang_type=" + MyApplication.getInstance().getLocaleContext().getString(R.string.lang_type)
        )
    }

    private fun openPrivacyPolicy(view: View) {
        WebActivity.start(
            this, getString(R.string.privacy_policy),
            "http://www.reader-site.example/?s=App.Privacy.Index&company=SampleCo&name=" + AppUtils.getAppName(this) + "&lang_type=" + MyApplication.getInstance().getLocaleContext().getString(R.string.lang_type)
        )
    }

    /**
     * Starts an AuthUI sign-out and passes the finished task to onSignedIn.
     */
    private fun startLogin(view: View) {
        AuthUI.getInstance().signOut(getCurrentActivity()).addOnCompleteListener {
            onSignedIn(it)
        }
    }

    /**
     * Asks for confirmation first. Only onConfirm starts the deletion; onCancel does nothing.
     */
    private fun startLogout(view: View) {
        RemoveAccountDialog.create(this, object : DialogCallback {
            override fun onConfirm() {
                val result: (Task<Void>) -> Unit = {
                    onLogoutDone(it)
                }
                // The AuthUI delete task reports its completion to onLogoutDone through the result
                // lambda.
                val builder = AuthUI.getInstance().delete(this@SettingActivity)
                builder.addOnCompleteListener(result)
            }

            // Does the same row hiding and FirebaseAuth sign-out as onSignedIn. Here, though, the
            // deletion request goes through the presenter, and local user data is reset only when
            // its callback fires.
            private fun onLogoutDone(task: Task<Void>) {
                // A failed deletion (e.g. a recent login is required) keeps the account.
                if (!task.isSuccessful) return

                getBinding<ActivitySettingBinding>().loginView.visibility = View.GONE
                getBinding<ActivitySettingBinding>().logoutView.visibility = View.GONE
                getBinding<ActivitySettingBinding>().syncView.visibility = View.GONE
                getBinding<ActivitySettingBinding>().userInfoView.visibility = View.GONE
                getBinding<ActivitySettingBinding>().accountView.visibility = View.GONE
                getBinding<ActivitySettingBinding>().bookshelfView.visibility = View.GONE
                getBinding<ActivitySettingBinding>().deleteAccountView.visibility = View.GONE

                FirebaseAuth.getInstance().signOut()
                // The callback receives the activity and a UserInfo, but resetUserInfo uses
                // neither and works on the app-wide view model.
                getPresenter<SettingPresenter<SettingActivity>>().deleteAccount(FragmentCallback<SettingActivity, UserInfo> { activity, info ->
                    resetUserInfo(activity, info)
                })
            }

            // Repeats the reset sequence at the end of onSignedIn: empty info, bookshelf refresh
            // flag, clear UserLogin, then post the info UserLogin now reports.
            private fun resetUserInfo(activity: SettingActivity, info: UserInfo) {
                MyApplication.getInstance().getAppViewModel().userInfo.postValue(
                    UserInfo()
                )
                MyApplication.getInstance().getAppViewModel().isRefreashBookShelf.postValue(true)
                UserLogin.clearUserInfo()
                MyApplication.getInstance().getAppViewModel().userInfo.postValue(UserLogin.getUserInfo())
            }
            override fun onCancel() {

            }
        })
    }

    /**
     * An empty stored id hides the five account rows, and any other id shows them. loginView and
     * logoutView are not touched here, so they keep the visibility set in the layout.
     */
    override fun initViewState() {
        if ("".equals(UserLogin.getUserInfo().id)) {
            getBinding<ActivitySettingBinding>().syncView.visibility = View.GONE
            getBinding<ActivitySettingBinding>().userInfoView.visibility = View.GONE
            getBinding<ActivitySettingBinding>().accountView.visibility = View.GONE
            getBinding<ActivitySettingBinding>().bookshelfView.visibility = View.GONE
            getBinding<ActivitySettingBinding>().deleteAccountView.visibility = View.GONE
            return
        }

        getBinding<ActivitySettingBinding>().syncView.visibility = View.VISIBLE
        getBinding<ActivitySettingBinding>().userInfoView.visibility = View.VISIBLE
        getBinding<ActivitySettingBinding>().accountView.visibility = View.VISIBLE
        getBinding<ActivitySettingBinding>().bookshelfView.visibility = View.VISIBLE
        getBinding<ActivitySettingBinding>().deleteAccountView.visibility = View.VISIBLE
    }

}
