/*
 * Runs the account page of the app. It wires each tile of the bound layout to a screen, a web page
 * or an email intent, and fills the header with the current user's name, avatar, ID, membership
 * and coin balance. Login state comes from two sources: the Firebase Auth current user and the
 * stored UserLogin record. On every onResume, refreshUserInfo keeps the two in line by clearing
 * the stored record when Firebase has no user. Presenter callbacks for user info, message count,
 * banners and contact email each write straight into binding.
 */
package com.selrolia.play.fragment.home

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.View
import app.binding.MineFragmentBindingBase
import presenter.UserPresenter
import com.android.baselib.ui.base.BindingFragment
import com.selrolia.play.AuthorWebActivity
import com.selrolia.play.MyApplication
import com.selrolia.play.UserInfo
import com.selrolia.play.entity.EmailInfo
import com.selrolia.play.entity.HomeBannerInfo
import com.selrolia.play.ui.DownloadBookActivity
import com.selrolia.play.ui.LoginActivity
import com.selrolia.play.ui.RechargeActivity
import com.selrolia.play.ui.SettingActivity
import com.selrolia.play.ui.UserInfoActivity
import com.selrolia.play.ui.VIPActivity
import com.selrolia.play.ui.WelfareActivity
import com.selrolia.play.ui.autopay.AutoPayManagerActivity
import com.selrolia.play.ui.bookshelf.WatchHistoryActivity
import com.selrolia.play.ui.comment.MyCommentActivity
import com.selrolia.play.ui.detail.AuthorActivity
import com.selrolia.play.ui.helpfeedback.HelpAndFeedbackActivity
import com.selrolia.play.ui.mine.ReadLikeActivity
import com.selrolia.play.R
import helper.ClickHelper
import image.ImageLoader
import toast.ToastUtil
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import user.LoginConfig
import user.UserLogin
import storage.KvStore

class MineFragment : BindingFragment<UserPresenter<MineFragment>, MineFragmentBindingBase>() {

    /**
     * Installs every click listener once. Most navigation is guarded by activity?.let or an
     * activity null check, so a click that arrives while the fragment is detached does nothing.
     * Some tiles check isLoggedIn (Firebase) and others check UserLogin.isLogin (stored record),
     * and the two can disagree until refreshUserInfo next runs.
     */
    override fun initViews() {
        binding.myWelfare.setOnClickListener { v: View? ->
            activity?.let { startActivity(Intent(it, WelfareActivity::class.java)) }
        }
        binding.downloadCache.setOnClickListener { v: View? ->
            MyApplication.eventTracker().trackClick("下载缓存")
            activity?.let { startActivity(Intent(it, DownloadBookActivity::class.java)) }
        }
        // Only guests are sent anywhere; a tap on the name by a logged-in user does nothing.
        binding.userName.setOnClickListener { v: View? ->
            if (!UserLogin.isLogin()) {
                goLogin()
            }
        }
        binding.mineSetting.setOnClickListener { v: View? ->
            activity?.let { startActivity(Intent(it, SettingActivity::class.java)) }
        }
        binding.recharge.setOnClickListener { v: View? ->
            MyApplication.eventTracker().trackClick("账户点击量")
            // Last-read state is stored per user by putting the user id string in front of each
            // key. For example, id "42" reads "42last_read_book", "42last_read_id" and
            // "42last_read_chapter_id". With nothing stored, the defaults are a flag of true, book
            // 0 and chapter 0.
            val is_last_read_book = KvStore.mmkv().decodeBool(UserLogin.getUserId() + "last_read_book", true)
            val book_id = KvStore.mmkv().decodeInt(UserLogin.getUserId() + "last_read_id", 0)
            val chapter_id = KvStore.mmkv().decodeInt(UserLogin.getUserId() + "last_read_chapter_id", 0)
            // The last argument is 1 only when the stored flag is explicitly false. A fresh user
            // with no saved state therefore opens the screen with book 0, chapter 0 and mode 0.
            if (!is_last_read_book){
                RechargeActivity.start(activity, book_id, chapter_id, 1)
            }else{
                RechargeActivity.start(activity, book_id, chapter_id, 0)
            }
        }
        binding.vipEntry.setOnClickListener { v: View? ->
            MyApplication.eventTracker().trackClick("vip点击量")
            // Uses the same per-user keys, defaults and 1/0 choice as the recharge tile, passed to
            // the VIP screen instead.
            val is_last_read_book = KvStore.mmkv().decodeBool(UserLogin.getUserId() + "last_read_book", true)
            val book_id = KvStore.mmkv().decodeInt(UserLogin.getUserId() + "last_read_id", 0)
            val chapter_id = KvStore.mmkv().decodeInt(UserLogin.getUserId() + "last_read_chapter_id", 0)
            if (!is_last_read_book){
                VIPActivity.start(activity, book_id, chapter_id, 1)
            }else{
                VIPActivity.start(activity, book_id, chapter_id, 0)
            }
        }
        binding.headerLayout.setOnClickListener { v: View? ->
            if (activity != null) {
                if (UserLogin.isLogin()) {
                    startActivity(Intent(activity, UserInfoActivity::class.java))
                } else {
                    goLogin()
                }
            }
        }
        binding.autoPay.setOnClickListener { v: View? ->
            if (!isLoggedIn()) {
                goLogin()
                return@setOnClickListener
            }
            activity?.let { startActivity(Intent(it, AutoPayManagerActivity::class.java)) }
        }
        binding.helpFeedback.setOnClickListener { v: View? ->
            if (!isLoggedIn()) {
                goLogin()
                return@setOnClickListener
            }
            if (activity != null) {
                startActivity(Intent(activity, HelpAndFeedbackActivity::class.java))
            }
        }
        binding.myReadLike.setOnClickListener { v: View? ->
            MyApplication.eventTracker().trackClick("我的阅读偏好")
            if (activity != null) {
                startActivity(Intent(activity, ReadLikeActivity::class.java))
            }
        }
        binding.contactEmail.setOnClickListener { v: View? ->
            presenter.loadEmail { _, data: EmailInfo ->
                openEmailApp(
                    data
                )
            }
        }
        binding.mySubmit.setOnClickListener { v: View? ->
            if (!isLoggedIn()) {
                goLogin()
                return@setOnClickListener
            }
            MyApplication.eventTracker().trackClick("我要投稿")
            // openWebPage appends the user id, token and language to this query prefix, so the
            // prefix must end with "user_id=".
            openWebPage(
                getString(R.string.register_author),
                "?s=App.Author.register&user_id="
            )
        }
        // This tile has no login check; the page opens with whatever id and token UserLogin
        // currently returns.
        binding.updateChapter.setOnClickListener { v: View? ->
            openWebPage(
                getString(R.string.update_jiuwen),
                "?s=App.Author.booking_list&user_id="
            )
        }
        binding.addBook.setOnClickListener { v: View? ->
            openWebPage(
                getString(R.string.update_jiuwen),
                "?s=App.Author.add_book&user_id="
            )
        }
        binding.manageBook.setOnClickListener { v: View? ->
            openWebPage(
                getString(R.string.zuoping_manage),
                "?s=App.Author.manage_book&user_id="
            )
        }
        binding.authorHome.setOnClickListener { v: View? ->
            val userInfo = UserLogin.getUserInfo()
            // Only a stored login opens the author page, passing the user's own id as "author_id";
            // otherwise the tap is ignored.
            if (userInfo.isLogin) {
                if (activity != null) {
                    val intent = Intent(
                        activity,
                        AuthorActivity::class.java
                    )
                    intent.putExtra("author_id", userInfo.id)
                    activity?.startActivity(intent)
                }
            }
        }
        ClickHelper.setOnSingleClickListener(binding.myComment) {
            // A logged-out tap here does nothing, unlike the history tile below, which sends the
            // user to login.
            if (isLoggedIn()) {
                //我的评论
                activity?.let { it.startActivity(Intent(it, MyCommentActivity::class.java)) }
            }
        }
        ClickHelper.setOnSingleClickListener(binding.llHistory) {
            if (isLoggedIn()) {
                //观看历史
                activity?.let {
                    MyApplication.eventTracker().trackPageView("观看历史")
                    startActivity(Intent(it, WatchHistoryActivity::class.java))
                }
            } else {
                goLogin()
            }
        }
        //消息
        binding.messageCenter.setOnClickListener { v: View? ->
            MyApplication.eventTracker().trackClick("消息")
            // The address is built inline rather than through openWebPage, so it carries the
            // stored user id but no token.
            AuthorWebActivity.open(
                activity,
                getString(R.string.message_center),
                ("https://www.reader-site.example/?s=App.Feedback_Main.lists&user_id="
                        + UserLogin.getUserInfo().id + "&os_type=android&lang_type="
                        + MyApplication.getInstance().getLocaleContext().getString(R.string.lang_type))
            )
        }
    }

    /**
     * Builds the address as site root, then url, then user id, token, os type and the language
     * code from the locale context. For example, url "?s=App.Author.manage_book&user_id=" with
     * user id "7" gives
     * "…?s=App.Author.manage_book&user_id=7&token=<token>&os_type=android&lang_type=<code>".
     */
    fun openWebPage(title: String, url: String) {
        AuthorWebActivity.open(
            activity,
            title,
            ("https://www.reader-site.example/" + url + (UserLogin.getUserId()) + "&token=" + UserLogin.getToken() + "&os_type=android&lang_type=" +
                    MyApplication.getInstance().getLocaleContext().getString(R.string.lang_type))
        )
    }

    /**
     * Every guarded tile that redirects here counts one login-button event before LoginActivity
     * opens, and it opens only while the fragment is attached.
     */
    private fun goLogin() {
        MyApplication.eventTracker().trackEvent("登录/注册按钮点击量")
        activity?.let { startActivity(Intent(it, LoginActivity::class.java)) }
    }

    /**
     * Looks only at the Firebase Auth session, not at the stored UserLogin record.
     */
    private fun isLoggedIn(): Boolean {
        return Firebase.auth.currentUser != null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the page, so name, membership and coins pick up changes made on
        // other screens.
        refreshUserInfo()
        // The download tile's visibility is read from LoginConfig again on each resume rather than
        // fixed in initViews.
        if (LoginConfig.isDownloadHidden()) binding.downloadCache.visibility =
            View.GONE else binding.downloadCache.visibility =
            View.VISIBLE

        //获取消息
        presenter.loadMessageInfo { _, info ->
            if (info.num != 0) {
                binding.messageDot.visibility = View.VISIBLE
            } else {
                binding.messageDot.visibility = View.GONE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun refreshUserInfo() {
        val firebaseUser = Firebase.auth.currentUser
        // A stored record without a Firebase session is wiped here, so the branches below treat
        // that user as a guest.
        if (firebaseUser == null && UserLogin.isLogin()) {
            UserLogin.clearUserInfo()
        }
        val userInfo = UserLogin.getUserInfo()
        if (userInfo.isLogin) { //已登录
            // Shows the cached data at once, then replaces and re-saves it when the presenter
            // returns fresh info.
            bindUserInfo(userInfo)
            presenter.loadUserInfo { _, info ->
                UserLogin.saveUserInfo(info)
                bindUserInfo(info)
            }
        } else {
            val user = Firebase.auth.currentUser
            // There is a Firebase session but no stored record. The user is looked up by Firebase
            // uid and the result is saved, so the next refresh takes the stored-login branch.
            if (user != null) {
                presenter.loadUserInfoByUid(
                    user.uid
                ) { _, info ->
                    UserLogin.saveUserInfo(info)
                    bindUserInfo(info)
                }
            } else {
                // Guest view: placeholder texts and the logo, grey purchase prompt, no VIP icon,
                // and every author and comment section hidden.
                binding.userName.text = getString(R.string.login_regist)
                binding.userDesc.text = getString(R.string.mine_login_text2)
                binding.coinText.text = "登錄即可查看K幣"
                ImageLoader.loadResource(
                    binding.userImage,
                    R.mipmap.novel_logo
                )
                binding.vipTime.text = getString(R.string.xianshi_buy)
                binding.vipTime.setTextColor(resources.getColor(R.color.gray_9f9f9f))
                binding.vipIcon.visibility = View.GONE
                binding.mineHiddenItem.visibility = View.GONE
                binding.mineHiddenEntry.visibility = View.GONE
                binding.mySubmit.visibility = View.GONE
                binding.mineAuthorTitle.visibility = View.GONE
                binding.mineAuthorTools.visibility = View.GONE
                binding.authorLayout.visibility = View.GONE
                binding.myComment.visibility = View.GONE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindUserInfo(userInfo: UserInfo) {
        // Publishes the user to the app-wide view model before touching the views, so anything
        // observing it gets the same data shown here.
        MyApplication.getInstance().getAppViewModel().userInfo.update(userInfo)
        binding.myComment.visibility = View.GONE
        binding.userName.text = userInfo.user_name
        // With no avatar, the previous image stays; it is not reset to the logo.
        if (!userInfo.avatar.isNullOrEmpty()) ImageLoader.loadAvatar(binding.userImage, userInfo.avatar)
        binding.mineHiddenEntry.visibility = View.GONE
        // Author status only toggles the three author sections; the submit and comment tiles stay
        // hidden for both kinds of user.
        if (userInfo.is_author()) {
            binding.mySubmit.visibility = View.GONE
            binding.mineAuthorTitle.visibility = View.VISIBLE
            binding.mineAuthorTools.visibility = View.VISIBLE
            binding.authorLayout.visibility = View.VISIBLE
        } else {
            binding.mySubmit.visibility = View.GONE
            binding.mineAuthorTitle.visibility = View.GONE
            binding.mineAuthorTools.visibility = View.GONE
            binding.authorLayout.visibility = View.GONE
        }
        binding.userDesc.text = "ID:" + userInfo.id

        // VIP is checked before SVIP, so a user flagged as both gets the VIP icon. An expiry of 0
        // on the other tier is read as unset, and the user's own tier's time is shown.
        if (userInfo.isVip) {
            binding.vipIcon.visibility = View.VISIBLE
            binding.vipIcon.setImageResource(R.drawable.member_bs_vip)
            if (userInfo.svip_expires_time != 0L){
                if (userInfo.vip_expires_time > userInfo.svip_expires_time) {
                    binding.vipTime.text = userInfo.getSVipTime()
                } else {
                    binding.vipTime.text = userInfo.getVipTime()
                }
            }else{
                binding.vipTime.text = userInfo.getVipTime()
            }
            binding.vipTime.setTextColor(resources.getColor(R.color.red_ed1818))
        } else if (userInfo.isSVip){
            binding.vipIcon.visibility = View.VISIBLE
            binding.vipIcon.setImageResource(R.drawable.member_bs_svip)
            if (userInfo.vip_expires_time != 0L){
                if (userInfo.vip_expires_time > userInfo.svip_expires_time) {
                    binding.vipTime.text = userInfo.getSVipTime()
                } else {
                    binding.vipTime.text = userInfo.getVipTime()
                }
            }else{
                binding.vipTime.text = userInfo.getSVipTime()
            }
            binding.vipTime.setTextColor(resources.getColor(R.color.red_ed1818))
        } else {
            // Neither flag is set, so the purchase prompt is shown in grey and the icon is hidden.
            binding.vipTime.text = getString(R.string.xianshi_buy)
            binding.vipTime.setTextColor(resources.getColor(R.color.gray_9f9f9f))
            binding.vipIcon.visibility = View.GONE
        }
        binding.mineHiddenItem.visibility = View.GONE

        // The coin count is appended as is, with no number formatting.
        binding.coinText.text = "我的K幣${userInfo.coins}"
    }

    override fun onFirstShow() {}

    /**
     * A null banner is ignored; otherwise the banner itself decides where to go, using the clicked
     * view's context.
     */
    private fun onBannerClick(bannerInfo: HomeBannerInfo?, itemView: View) {
        bannerInfo?.jump(itemView.context)
    }

    override fun loadBanner() {
        presenter.loadBanners { _, info ->
            info.items?.takeIf { it.isNotEmpty() }?.let { items ->
                val bannerInfo: HomeBannerInfo = items[0]
                ImageLoader.loadImage(
                    binding.mineBanner,
                    bannerInfo.thumb
                )
                // The listener captures this banner, so a later load that has items replaces it
                // with the new first item.
                binding.mineBanner.setOnClickListener { itemView ->
                    onBannerClick(
                        bannerInfo,
                        itemView
                    )
                }
            }
        }
    }

    private fun openEmailApp(data: EmailInfo) {

        try {
            // If no installed app handles a mailto SENDTO intent, startActivity throws
            // ActivityNotFoundException, which the catch turns into a toast.
            startActivity(
                Intent(Intent.ACTION_SENDTO).setData(
                    Uri.parse(
                        "mailto:" + data.email
                    )
                )
            )
        } catch (e: Exception) {
            ToastUtil.showToast(getString(R.string.tip_no_email_app))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
