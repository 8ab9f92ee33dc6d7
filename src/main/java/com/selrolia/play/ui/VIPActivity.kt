/*
 * Runs the VIP membership purchase screen: it shows the user's VIP and SVIP status, the benefit
 * cards, the purchasable goods grid and the payment channels the server enables. Choosing a
 * channel sets exactly one of three selection flags, and a commodity tap uses that flag to create
 * an order of the matching pay type. Google Pay orders go on to the base class's pay(). PayPal and
 * lianLian orders open a web activity through an activity-result launcher, and on return the order
 * is verified with the presenter. Verification links back to the order through the order number
 * held in a field and the price saved in MMKV under the user id plus that number, which is read
 * back as revenue once verification succeeds.
 */
package com.selrolia.play.ui

import user.UserLogin
import app.adapter.LayoutItemAdapter
import analytics.PurchaseLogger
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.baselib.network.protocol.BaseListInfo
import com.selrolia.play.MyApplication
import com.selrolia.play.R
import com.selrolia.play.UserInfo
import com.selrolia.play.WebActivity
import com.selrolia.play.entity.CommodityInfo
import com.selrolia.play.entity.GoogsInfo
import com.selrolia.play.entity.OrderInfo
import com.selrolia.play.entity.PaymentInfo
import com.selrolia.play.entity.VipRightInfo
import com.selrolia.play.ui.helpfeedback.HelpAndFeedbackActivity
import com.selrolia.play.ui.webview.LianLianWebActivity
import com.selrolia.play.ui.webview.PayPalActivity
import io.reactivex.rxjava3.disposables.Disposable
import app.binding.ActivityVipBinding
import app.home.PayChannelAdapter
import app.request.PayRequest
import image.ImageLoader
import span.LinkSpan
import storage.KvStore
import util.AppUtils
import java.math.BigDecimal
import java.util.Currency

/**
 * VIP会员页
 * 展示用户信息、商品列表、支付方式选择
 */
class VIPActivity : PayBaseActivity<PayRequest<VIPActivity>, ActivityVipBinding>(
    R.layout.activity_vip
) {

    // ==================== 成员变量 ====================

    private var disposable: Disposable? = null
    private var disposable2: Disposable? = null

    var sourceType = 0

    private var isRefreshing = false

    /** 是否正在验证连连订单 */
    private var isVerifyingOrder = false

    /** PayPal 支付方式是否选中 */
    var isPaypalSelected = false

    /** 连连支付方式是否选中 */
    var isLianLianSelected = false

    /** 关联小说 ID */
    var novelId = 0

    /** 关联章节 ID */
    var chapterId = 0

    /** 内容类型 */
    var contentType = 0

    /** VIP 权益列表 */
    var vipRights = ArrayList<VipRightInfo>()

    /** VIP 权益适配器 */
    var rightsAdapter = LayoutItemAdapter<VipRightInfo>(
        6, R.layout.item_vip_right, vipRights
    )

    /** PayPal 订单号 */
    private var paypalOrderNo = ""

    /** 连连订单号 */
    private var lianLianOrderNo = ""

    /** PayPal 账号 */
    private var paypalAccount = ""

    // ==================== PayPal 支付结果 ====================

    private val paypalLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            // The result only counts when the web screen returned RESULT_OK with data; a cancelled
            // or empty return leaves the order as created and shows no progress dialog.
            showProgress()
            // If the "paymentId" extra is missing, Kotlin's null-safe toString() turns it into the
            // literal text "null", which is then sent to verification as is.
            val paymentId = result.data?.getStringExtra("paymentId").toString()
            Log.d("test", "paymentId=$paymentId")
            // paypalOrderNo must still hold the number set in onPaypalOrderCreated, because
            // verification and every cleanup step below are keyed on it.
            presenter.verifyPaypalOrder(paypalOrderNo, paymentId) { simpleReturn ->
                hideProgress()
                Log.d("test", "验证订单成功")
                if (simpleReturn.status == "success") {
                    // Order matters here: the repository entry is closed, the cache is refreshed,
                    // and only then is the order dropped from the cache's pending orders saved in
                    // onPaypalOrderCreated.
                    MyApplication.appComponent().paypalOrderRepository.orderEnd(paypalOrderNo)
                    MyApplication.cache().refreshAll()
                    MyApplication.cache().removeOrder(paypalOrderNo)
                    val kv = KvStore.mmkv()
                    // The coin balance from the server is stored under the user id plus a fixed
                    // key, the same key the lianLian path writes.
                    kv.encode(UserLogin.getUserId() + "google_pay_coins", simpleReturn.coins)
                    // Reads back the price stored under the user id plus the order number when the
                    // order was created, and falls back to "0" when nothing is stored, so the
                    // purchase is logged as zero revenue.
                    val paypalRevenue = KvStore.mmkv().decodeString(
                        UserLogin.getUserId() + paypalOrderNo, "0"
                    )
                    Log.d("test", "paypal revenue=$paypalRevenue")
                    // Revenue is always logged in USD, and a stored value that is not a decimal
                    // number makes the BigDecimal constructor throw.
                    PurchaseLogger.newLogger(application)
                        .logPurchase(BigDecimal(paypalRevenue), Currency.getInstance("USD"))
                    MyApplication.eventTracker().recordRevenue(paypalRevenue)
                }
            }
        }
    }

    // ==================== 连连支付结果 ====================

    private val lianLianLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            showProgress()
            // The flag is raised before the asynchronous verification starts and cleared in its
            // callback, so it is true only while a lianLian check is in flight.
            isVerifyingOrder = true
            Log.d("test", "验证订单")
            // As with PayPal, only a "success" status ends the order, clears the cache and records revenue.
            presenter.verifyLianlianOrder(lianLianOrderNo) { sr ->
                Log.d("test", "验证订单成功")
                isVerifyingOrder = false
                hideProgress()
                if (sr.status != "success") return@verifyLianlianOrder
                MyApplication.appComponent().lianLianOrderRepository.orderEnd(lianLianOrderNo)
                MyApplication.cache().refreshAll()
                MyApplication.cache().removeOrder(lianLianOrderNo)
                val kv = KvStore.mmkv()
                // Stores the returned coin balance under the same per-user key as the PayPal flow,
                // so whichever channel verified last wins.
                kv.encode(UserLogin.getUserId() + "google_pay_coins", sr.coins)
                val success_google_pay_map = HashMap<String, String>()
                // The revenue is the price saved under the user id plus lianLianOrderNo in
                // onLianLianOrderCreated, with "0" when that key is absent.
                val googlePayRevenue = KvStore.mmkv().decodeString(
                    UserLogin.getUserId() + lianLianOrderNo, "0"
                )
                PurchaseLogger.newLogger(application)
                    .logPurchase(BigDecimal(googlePayRevenue), Currency.getInstance("USD"))
                MyApplication.eventTracker().recordRevenue(googlePayRevenue)
            }
        }
    }

    // ==================== 支付方式选择 ====================

    /** 谷歌支付是否选中 */
    var isGooglePaySelected = true

    /** VIP 类型（从 Intent 获取） */
    var vipType = 1

    /**
     * start() passes the extras that initViews reads back with the same keys and defaults, so
     * omitted arguments yield 0, 0, 0 and vip type 1 on both sides.
     */
    companion object {
        /**
         * 启动 VIP 页面。
         *
         * @param context Android 上下文
         * @param novelId 关联小说 ID（默认 0）
         * @param chapterId 关联章节 ID（默认 0）
         * @param contentType 内容类型（默认 0）
         * @param vipType VIP 类型（默认 1）
         */
        fun start(
            context: Context?,
            novelId: Int = 0,
            chapterId: Int = 0,
            contentType: Int = 0,
            vipType: Int = 1
        ) {
            // A null context makes the call a silent no-op instead of a crash.
            if (context == null) return
            val intent = Intent(context, VIPActivity::class.java)
            intent.putExtra("novel_id", novelId)
            intent.putExtra("chapter_id", chapterId)
            intent.putExtra("content_type", contentType)
            intent.putExtra("vip_type", vipType)
            context.startActivity(intent)
        }
    }

    // ==================== 页面生命周期 ====================

    override fun onRestoreState(bundle: Bundle?) {
    }

    override fun onPageReady() {
    }

    /**
     * Wires the three channel rows to their selection handlers and binds two app-wide LiveData
     * flags to this activity's lifecycle.
     */
    override fun initListeners() {
        super.initListeners()
        binding.googlePayItem.setOnClickListener { view -> onGooglePayClick(view) }
        binding.paypalItem.setOnClickListener { view -> onPaypalClick(view) }
        binding.lianLianItem.setOnClickListener { view -> onLianLianClick(view) }
        // Falls back to the locally stored user when the shared view model has no user yet, so the
        // header and goods list fill without waiting for a fetch.
        if (MyApplication.getInstance().getAppViewModel().userInfo.value == null) {
            showUserInfo(UserLogin.getUserInfo())
        }
        // Network errors only ever hide the progress dialog, while the progress flag both shows
        // and hides it.
        MyApplication.getInstance().getAppViewModel().networkError.observe(this) { networkError -> onNetworkErrorChanged(networkError) }
        MyApplication.getInstance().getAppViewModel().showProgressDialog.observe(this) { visible -> onProgressDialogChanged(visible) }
    }

    /**
     * Reads the launch extras before anything uses them, because novelId, chapterId, contentType
     * and vipType are later passed into order creation and goods display.
     */
    override fun initViews() {
        novelId = getIntent().getIntExtra("novel_id", 0)
        chapterId = getIntent().getIntExtra("chapter_id", 0)
        contentType = getIntent().getIntExtra("content_type", 0)
        vipType = getIntent().getIntExtra("vip_type", 1)

        MyApplication.eventTracker().trackEvent("vip页面曝光量")

        val vipTitle = getString(R.string.vip_membership)
        setTitle(vipTitle, R.color.white)
        setLeftIcon(R.mipmap.icon_back_white)
        setRightText(getString(R.string.records), R.color.white)
        setRightClickListener { view -> onOpenRecordClick(view) }

        // Asynchronous: channel visibility and the default selection arrive later in
        // onPaymentInfoLoaded, so until then Google Pay stays selected from the field's initial
        // value.
        loadPaymentInfo()
        // The list is the same instance rightsAdapter was built with, and it is filled before the
        // adapter is attached below, so no change notification is needed.
        vipRights.addAll(
            listOf(
                VipRightInfo(
                    getString(R.string.thousands_of_books_for_free),
                    R.drawable.member_mf,
                    getString(R.string.all_VIP_books_are_free_left) + getString(R.string.vip_1) + getString(R.string.all_VIP_books_are_free_right)
                ),
                VipRightInfo(
                    getString(R.string.high_frequency_updates),
                    R.drawable.member_gpgx,
                    getString(R.string.read_them_in_advance)
                ),
                VipRightInfo(
                    getString(R.string.logo_for_VIP),
                    R.drawable.member_zgsf,
                    getString(R.string.Only_for_VIPs)
                )
                ,VipRightInfo(
                    getString(R.string.Colorful_user_name),
                    R.drawable.member_yhm,
                    getString(R.string.Lighten_your_name)
                ),
            )
        )

        binding.openRecordButton.setOnClickListener { view -> onOpenRecordButtonClick(view) }
        binding.userName.setOnClickListener { view -> onLoginPromptClick(view) }

        // Goods show in a three-column vertical grid, payment channels in a two-column grid and
        // benefits in a horizontal row.
        binding.goodsList.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        binding.goodsList.adapter = goodsAdapter()

        binding.rightsList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rightsList.adapter = rightsAdapter

        binding.payChannelList.layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        binding.payChannelList.adapter = payChannelAdapter()

        if (MyApplication.getInstance().getAppViewModel().userInfo.value == null) {
            showUserInfo(UserLogin.getUserInfo())
        }

        // The links are laid onto whatever text the layout already holds, so each of the four
        // strings must appear inside it for applyLinkSpan to find it.
        val agreementText = binding.agreementText.text.toString()
        val userAgreement = getString(R.string.vip1)
        val privacyPolicy = getString(R.string.vip2)
        val termsForVips = getString(R.string.vip3)
        val helpAndFeedback = getString(R.string.vip4)
        val spannable = SpannableStringBuilder(agreementText)
        applyLinkSpan(spannable, agreementText, userAgreement) { view -> onUserAgreementClick(view) }
        applyLinkSpan(spannable, agreementText, privacyPolicy) { view -> onPrivacyPolicyClick(view) }
        applyLinkSpan(spannable, agreementText, termsForVips) { view -> onTermsForVipsClick(view) }
        // The help link passes its own colour string, while the other three use applyLinkSpan's
        // default colour.
        applyLinkSpan(spannable, agreementText, helpAndFeedback, "#ff0000") { view -> onHelpClick(view) }
        // Without LinkMovementMethod the TextView would not pass touches to the clickable spans,
        // and the links would draw but not respond.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        binding.agreementText.text = spannable
    }

    /**
     * 绑定商品选中回调。
     * 根据 [isGooglePaySelected]/[isPaypalSelected]/[isLianLianSelected] 分发到对应支付流程。
     *
     * @param commodityInfo 选中的商品信息
     */
    override fun onCommoditySelected(commodityInfo: CommodityInfo?) {
        // Exactly one flag is expected to be true; the chain checks Google Pay, then PayPal, then
        // lianLian, and creates no order if none is set.
        if (isGooglePaySelected) {
            // The fourth argument is the pay type sent with the order: 1 for Google Pay, 3 for
            // PayPal and 4 for lianLian, and commodityInfo must be non-null for the first two.
            presenter.createOrder(commodityInfo!!.googsInfo.id, novelId, chapterId, 1, contentType) { data, info ->
                onGooglePayOrderCreated(commodityInfo, info)
            }
        } else if (isPaypalSelected) {
            presenter.createOrder(commodityInfo!!.googsInfo.id, novelId, chapterId, 3, contentType) { _, info ->
                onPaypalOrderCreated(info)
            }
        } else if (isLianLianSelected) {
            // Unlike the two branches above, this one takes the product from selectedCommodity()
            // rather than from the argument.
            val commodity = selectedCommodity()
            presenter.createOrder(commodity!!.googsInfo.id, novelId, chapterId, 4, contentType) { _, info ->
                onLianLianOrderCreated(info)
            }
        }
    }

    /**
     * Supplies the payment-channel adapter, the pay button and the amount label that
     * PayBaseActivity works with.
     */
    override fun createAdapter(): PayChannelAdapter = PayChannelAdapter()

    override fun payView(): TextView = binding.pay

    override fun amountView(): TextView = binding.paymentAmount

    // ==================== 回调处理 ====================

    /** 支付渠道信息回调 */
    private fun onPaymentInfoLoaded(data: PaymentInfo) {
        @Suppress("UNUSED_VARIABLE")
        val channel = data.channel
        @Suppress("UNUSED_VARIABLE")
        val default = data.`default`
        // The PayPal account is kept in a field, but nothing in this class reads it.
        paypalAccount = data.paypal_account
        // Channel codes 0, 1 and 2 reveal the Google Pay, PayPal and lianLian rows; any other code
        // is ignored, and rows not listed keep their layout visibility.
        for (paymentType in data.channel) {
            when (paymentType) {
                0 -> {
                    binding.googlePayItem.visibility = View.VISIBLE
                }

                1 -> {
                    binding.paypalItem.visibility = View.VISIBLE
                }

                2 -> {
                    binding.lianLianItem.visibility = View.VISIBLE
                }
            }
        }
        // The default code picks the checked icon and sets the same three flags as the matching
        // click handler; an unknown default leaves the previous selection in place.
        when (data.`default`) {
            0 -> {
                binding.googlePayIcon.setImageResource(R.drawable.bookshelf_xz)
                binding.paypalIcon.setImageResource(R.drawable.bookshelf_wxz)
                binding.lianLianIcon.setImageResource(R.drawable.bookshelf_wxz)
                isGooglePaySelected = true
                isPaypalSelected = false
                isLianLianSelected = false
            }

            1 -> {
                binding.googlePayIcon.setImageResource(R.drawable.bookshelf_wxz)
                binding.paypalIcon.setImageResource(R.drawable.bookshelf_xz)
                binding.lianLianIcon.setImageResource(R.drawable.bookshelf_wxz)
                isGooglePaySelected = false
                isPaypalSelected = true
                isLianLianSelected = false
            }

            2 -> {
                binding.googlePayIcon.setImageResource(R.drawable.bookshelf_wxz)
                binding.paypalIcon.setImageResource(R.drawable.bookshelf_wxz)
                binding.lianLianIcon.setImageResource(R.drawable.bookshelf_xz)
                isGooglePaySelected = false
                isPaypalSelected = false
                isLianLianSelected = true
            }
        }
    }

    /**
     * loadGoodsOfType3 回调 —— 显示商品列表
     * @param userInfo 用于首次充值商品的过滤
     */
    private fun onGoodsListLoaded(userInfo: UserInfo, goodsList: BaseListInfo<GoogsInfo>) {
        // Users who are not first-recharge users lose every item marked isFirst; for example, four
        // goods with one marked isFirst leave three in the grid.
        if (!userInfo.isFirstRecharge) {
            val toRemove = ArrayList<GoogsInfo>()
            // Matches are collected first and removed afterwards, because removing from a Java
            // list while for-each iterating over it throws ConcurrentModificationException.
            for (goods in goodsList.items as List<GoogsInfo>) {
                if (goods.isFirst) {
                    toRemove.add(goods)
                }
            }
            for (goods in toRemove) {
                goodsList.items.remove(goods)
            }
        }
        // vipType, read from the launch intent, is handed to the base class together with the
        // filtered list.
        showGoods(goodsList, vipType)
    }

    /** loadGoodsOfType2 回调 —— 刷新商品列表 */
    private fun onGoodsListReloaded(userInfo: UserInfo, goodsList: BaseListInfo<GoogsInfo>) {
        // Filters the goods with the same first-recharge rule as onGoodsListLoaded, but hands them
        // to refreshGoods instead of showGoods.
        if (!userInfo.isFirstRecharge) {
            val toRemove = ArrayList<GoogsInfo>()
            for (goods in goodsList.items as List<GoogsInfo>) {
                if (goods.isFirst) {
                    toRemove.add(goods)
                }
            }
            for (goods in toRemove) {
                goodsList.items.remove(goods)
            }
        }
        refreshGoods(goodsList, vipType)
    }

    /** 谷歌支付订单创建回调 */
    private fun onGooglePayOrderCreated(commodityInfo: CommodityInfo, orderInfo: OrderInfo) {
        // Saves the order number and the selected product id before the store-data check, so both
        // are stored even when the order is abandoned below.
        mmkv()?.encode(UserLogin.getUserId() + "google_order_num", orderInfo.order_no)
        mmkv()?.encode(UserLogin.getUserId() + "google_product_id", selectedCommodity()!!.googsInfo.id)
        // A null data field means no store product details came with the commodity, so the order
        // is reported to the presenter as error 101 and payment never starts.
        if (commodityInfo.data == null) {
            hideProgress()
            presenter?.reportPayError(orderInfo.order_no, 101, "未查询到谷歌商店商品信息")
            return
        }
        pay(orderInfo, commodityInfo, "googlePay")
    }

    /** PayPal 订单创建回调 */
    private fun onPaypalOrderCreated(orderInfo: OrderInfo) {
        // Creating the order yields the pay_url that the PayPal screen opens, and the order number
        // is kept in a field for the result callback.
        val approvalUrl = orderInfo.pay_url
        paypalOrderNo = orderInfo.order_no
        // The price is stored under the user id plus the order number so the result callback can
        // log it as revenue; it is null when no commodity is selected.
        mmkv()?.let {
            it.encode(UserLogin.getUserId() + paypalOrderNo, selectedCommodity()?.googsInfo?.price)
        }
        KvStore.mmkv().encode(UserLogin.getUserId() + "paypal_order_num", paypalOrderNo)
        MyApplication.cache().saveOrder(paypalOrderNo)
        // Records the order in the repository as "payed_not_completed" before leaving, and the
        // verification callback later closes it with orderEnd.
        MyApplication.appComponent().paypalOrderRepository.paypalPayOrder(paypalOrderNo, "payed_not_completed", "")
        val intent = Intent(this, PayPalActivity::class.java)
        intent.putExtra("orderNum", orderInfo.order_no)
        intent.putExtra("pay_url", approvalUrl)
        // Launching through paypalLauncher routes the web screen's result back into the
        // verification callback above.
        paypalLauncher.launch(intent)
        Log.d("test", "orderNum=" + orderInfo.order_no + ", data=" + selectedCommodity()!!.googsInfo.price)
    }

    /** 连连支付订单创建回调 */
    private fun onLianLianOrderCreated(orderInfo: OrderInfo) {
        lianLianOrderNo = orderInfo.order_no
        // Saves the price under the user id plus the order number, which lianLianLauncher's
        // callback reads back as revenue.
        mmkv()?.let {
            it.encode(UserLogin.getUserId() + lianLianOrderNo, selectedCommodity()?.googsInfo?.price)
        }
        val payUrl = orderInfo.pay_url
        val intent = Intent(this, LianLianWebActivity::class.java)
        intent.putExtra("orderNum", orderInfo.order_no)
        // The price is passed to the web screen as an extra as well, and a missing selected
        // commodity throws here.
        intent.putExtra("price", selectedCommodity()!!.googsInfo.price)
        intent.putExtra("pay_url", payUrl)
        lianLianLauncher.launch(intent)
        Log.d("test", "orderNum=" + orderInfo.order_no + ", lianliandata=" + selectedCommodity()!!.googsInfo.price + ", payUrl=" + payUrl)
    }

    // ==================== UI 展示 ====================

    /**
     * 显示用户信息（头像、昵称、VIP/SVIP 标识和有效期）。
     */
    override fun showUserInfo(userInfo: UserInfo) {
        // 用户昵称
        var nickName = getString(R.string.not_log_in)
        // VIP 有效期
        var validity = getString(R.string.vip_is_not_available_yet)
        // SVIP 有效期
        var svipValidity = getString(R.string.vip_is_not_available_yet)
        // 角标图标
        var badgeIcon: Drawable? = resources.getDrawable(R.drawable.member_bs_vip_h)
        // 有效期文字颜色
        var validityColor: Int = resources.getColor(R.color.gray_9f9f9f)
        // 背景图
        var bg_drawable: Drawable? = resources.getDrawable(R.mipmap.img_vip_bg_n)

        // Only a logged-in user gets a loaded avatar, a real nickname and white validity text; a
        // guest keeps the gray colour and the not-logged-in icon.
        if (userInfo.isLogin) {
            validityColor = resources.getColor(R.color.white)
            ImageLoader.loadImage(binding.userImage, userInfo.avatar)
            nickName = userInfo.user_name
        } else {
            binding.userImage.setImageResource(R.mipmap.icon_no_login)
        }

        // 默认态（未VIP）
        badgeIcon = resources.getDrawable(R.drawable.member_bs_vip_h)
        validity = getString(R.string.vip_is_not_available_yet)
        svipValidity = getString(R.string.svip_is_not_available_yet)

        // 根据 VIP/SVIP 状态切换背景图和标识
        if (userInfo.isVip) {
            // 已开通VIP
            if (userInfo.svip_expires_time != 0L) {
                // 已开通SVIP
                svipValidity = getString(R.string.svip_validity, userInfo.sVipTime)
                // A VIP with a non-zero SVIP expiry gets the SVIP badge and both validity lines
                // filled.
                badgeIcon = resources.getDrawable(R.drawable.member_bs_svip)
                bg_drawable = resources.getDrawable(R.mipmap.img_vip_bg)
                validity = getString(R.string.validity, userInfo.vipTime)
            } else {
                // 仅VIP
                badgeIcon = resources.getDrawable(R.drawable.member_bs_vip)
                bg_drawable = resources.getDrawable(R.mipmap.img_vip_bg)
                validity = getString(R.string.validity, userInfo.vipTime)
            }
        }
        // This SVIP check runs after the VIP check and overrides the badge whatever isVip says;
        // for example, isSVip true with vip_expires_time 0 shows the SVIP badge and date, while
        // the VIP line keeps its not-available text.
        if (userInfo.isSVip) {
            // 已开通SVIP
            if (userInfo.vip_expires_time != 0L) {
                // The VIP date is filled here only when a VIP expiry also exists.
                validity = getString(R.string.validity, userInfo.vipTime)
                binding.vipValidity.text = validity
            }
            svipValidity = getString(R.string.svip_validity, userInfo.sVipTime)
            badgeIcon = resources.getDrawable(R.drawable.member_bs_svip)
            bg_drawable = resources.getDrawable(R.mipmap.img_vip_bg)
        }

        // 设置文字
        binding.userName.text = nickName
        // All text, the badge and the colours are applied at this point, after both status checks
        // have settled the values.
        binding.vipValidity.text = validity
        binding.svipValidity.text = svipValidity
        binding.vipBadge.setImageDrawable(badgeIcon)
        binding.vipValidity.setTextColor(validityColor)
        binding.userName.setTextColor(resources.getColor(R.color.white))

        // Each call to showUserInfo requests the goods again, so the first-recharge filter always
        // uses the user shown here.
        loadGoodsForUser(userInfo)

        // 清除支付成功标记
        KvStore.mmkv().encode(UserLogin.getUserId() + "google_pay_success", false)
        // The three per-user success flags for Google Pay, PayPal and lianLian are reset to false
        // whenever this screen shows user info.
        KvStore.mmkv().encode(UserLogin.getUserId() + "paypal_pay_success", false)
        KvStore.mmkv().encode(UserLogin.getUserId() + "lianlian_pay_success", false)
    }

    // ==================== 工具方法 ====================

    /**
     * 为文本中的指定片段设置可点击的链接样式。
     *
     * @param spannable SpannableStringBuilder 实例
     * @param fullText 完整文本
     * @param targetText 要设置样式的目标文本片段
     * @param color 链接颜色（默认红色 #F7413C）
     * @param listener 点击回调
     */
    fun applyLinkSpan(
        spannable: SpannableStringBuilder,
        fullText: String,
        targetText: String,
        color: String = "#F7413C",
        listener: View.OnClickListener
    ) {
        // Only the first occurrence of targetText is styled, and targetText must occur in
        // fullText; for example, a target "B" at index 15 is covered by the span 15 to 16.
        val start = fullText.indexOf(targetText)
        // Clickability and colour are two separate spans over the same range, because
        // ClickableLinkSpan only turns off the underline.
        spannable.setSpan(
            ClickableLinkSpan(listener),
            start,
            start + targetText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // Color.parseColor accepts strings such as "#F7413C" and throws IllegalArgumentException
        // for anything it cannot parse.
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor(color)),
            start,
            start + targetText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }

    /** 查询支付渠道配置 */
    fun loadPaymentInfo() {
        // The first callback argument is ignored, and only the PaymentInfo is used to set channel
        // visibility and selection.
        presenter.loadPaymentChannels { _, data ->
            onPaymentInfoLoaded(data)
        }
    }

    // ==================== 商品加载 ====================

    /** 加载商品列表 */
    fun loadGoodsForUser(userInfo: UserInfo) {
        // The user is captured in the closure, so filtering uses the user passed in, not whoever
        // is current when the response arrives.
        presenter.loadGoodsOfType3 { _, goodsList ->
            onGoodsListLoaded(userInfo, goodsList)
        }
    }

    /** 刷新商品列表 */
    fun reloadGoodsForUser(userInfo: UserInfo) {
        // Same pattern as loadGoodsForUser but through loadGoodsOfType2, ending in refreshGoods.
        presenter.loadGoodsOfType2 { _, goodsList ->
            onGoodsListReloaded(userInfo, goodsList)
        }
    }

    // ==================== 支付方式选择 ====================

    /** 谷歌支付选项点击 */
    private fun onGooglePayClick(view: View) {
        // Each channel handler sets one icon to the checked drawable and the others to unchecked,
        // keeping the three flags mutually exclusive for onCommoditySelected.
        binding.googlePayIcon.setImageResource(R.drawable.bookshelf_xz)
        binding.paypalIcon.setImageResource(R.drawable.bookshelf_wxz)
        binding.lianLianIcon.setImageResource(R.drawable.bookshelf_wxz)
        isGooglePaySelected = true
        isPaypalSelected = false
        isLianLianSelected = false
    }

    /** PayPal 选项点击 */
    private fun onPaypalClick(view: View) {
        binding.googlePayIcon.setImageResource(R.drawable.bookshelf_wxz)
        binding.paypalIcon.setImageResource(R.drawable.bookshelf_xz)
        binding.lianLianIcon.setImageResource(R.drawable.bookshelf_wxz)
        isGooglePaySelected = false
        isPaypalSelected = true
        isLianLianSelected = false
    }

    /** 连连支付选项点击 */
    private fun onLianLianClick(view: View) {
        binding.googlePayIcon.setImageResource(R.drawable.bookshelf_wxz)
        binding.paypalIcon.setImageResource(R.drawable.bookshelf_wxz)
        binding.lianLianIcon.setImageResource(R.drawable.bookshelf_xz)
        isGooglePaySelected = false
        isPaypalSelected = false
        isLianLianSelected = true
    }

    // ==================== 右上角记录 ====================

    /** 右上角开通记录点击 */
    private fun onOpenRecordClick(view: View) {
        MyApplication.eventTracker().trackEvent("开通记录点击量")
        // Guests are sent to login and the records screen does not open, but the click is tracked
        // either way.
        if (!isUserLoggedIn) {
            goLogin()
            return
        }
        startActivity(Intent(this, VipOpenRecordActivity::class.java))
    }

    /** 开通记录按钮点击 */
    private fun onOpenRecordButtonClick(view: View) {
        MyApplication.eventTracker().trackEvent("开通记录点击量")
        if (!isUserLoggedIn) {
            goLogin()
            return
        }
        startActivity(Intent(this, VipOpenRecordActivity::class.java))
    }

    // ==================== 底部链接 ====================

    /** 用户名点击 → 未登录则跳转登录页 */
    private fun onLoginPromptClick(view: View) {
        // Taps on the name do nothing for a logged-in user.
        if (!UserLogin.isLogin()) {
            goLogin()
        }
    }

    /** 用户协议点击 */
    private fun onUserAgreementClick(view: View) {
        // Builds the page address from the app name and the locale context's lang_type string, so
        // the agreement page follows the app's language setting.
        WebActivity.start(
            this,
            getString(R.string.user_agreement),
            "http://www.vipbooks.example/?s=App.Agreement.Index&company=示例公司&name=" + AppUtils.getAppName(this) + "&lang_type=" + MyApplication.getInstance().getLocaleContext().getString(R.string.lang_type)
        )
    }

    /** 隐私政策点击 */
    private fun onPrivacyPolicyClick(view: View) {
        WebActivity.start(
            this,
            getString(R.string.privacy_policy),
            "http://www.vipbooks.example/?s=App.Privacy.Index&company=示例公司&name=" + AppUtils.getAppName(this) + "&lang_type=" + MyApplication.getInstance().getLocaleContext().getString(R.string.lang_type)
        )
    }

    /** VIP 规则点击 */
    private fun onTermsForVipsClick(view: View) {
        WebActivity.start(
            this,
            getString(R.string.terms_for_vips),
            "http://www.vipbooks.example/?s=App.Agreement.Vip&lang_type=" + MyApplication.getInstance().getLocaleContext().getString(R.string.lang_type)
        )
    }

    /** 帮助点击 */
    private fun onHelpClick(view: View) {
        // Opens help with activityContext() rather than this, unlike the web links above.
        startActivity(Intent(activityContext(), HelpAndFeedbackActivity::class.java))
    }

    // ==================== 网络/加载状态 ====================

    /** 网络出错时关闭进度框 */
    private fun onNetworkErrorChanged(networkError: Boolean) {
        // A false value is ignored, so clearing the error never reopens the dialog.
        if (networkError) {
            hideProgress()
        }
    }

    /** 根据状态显示或隐藏进度框 */
    private fun onProgressDialogChanged(visible: Boolean) {
        if (visible) {
            showProgress()
        } else {
            hideProgress()
        }
    }

    /**
     * 可点击链接 Span，点击时触发回调，不加下划线。
     *
     * @param listener 链接点击回调
     */
    class ClickableLinkSpan(private val listener: View.OnClickListener) : LinkSpan() {
        /**
         * Forwards the click to the listener given to applyLinkSpan.
         */
        override fun onLinkClick(widget: View) {
            listener.onClick(widget)
        }

        /**
         * Only the underline is turned off here; the link colour comes from the
         * ForegroundColorSpan that applyLinkSpan sets over the same range.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }
}
