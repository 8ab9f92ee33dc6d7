/*
 * Keeps three pieces of state in step: the goods list with its selected index, the billing client
 * with the order being paid, and one reusable progress dialog. Goods arrive through showGoods or
 * refreshGoods, which rebuild the list, pick a selection and ask the store for products; tapping a
 * goods only moves the selection and the shown price. pay launches the store flow and
 * onPurchasesUpdated ends it, either consuming paid purchases and refreshing the user, or
 * reporting failures through the presenter when it is a PayRequest. withBilling opens the billing
 * connection on demand, and onDestroy closes it.
 */
package com.selrolia.play.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.adapter.LayoutItemAdapter
import app.home.PayChannelAdapter
import app.request.PayRequest
import com.android.baselib.network.protocol.BaseListInfo
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.selrolia.play.MyApplication
import com.selrolia.play.R
import com.selrolia.play.UserInfo
import com.selrolia.play.entity.CommodityInfo
import com.selrolia.play.entity.GoogsInfo
import com.selrolia.play.entity.OrderInfo
import storage.KvStore
import user.UserLogin

/**
 * Base of the pay screens: the goods grid (one item selected, its price in [amountView]), the
 * pay-channel list, the title bar, a progress dialog, and the Google Play purchase of a created
 * order. Tapping [payView] hands the selected goods to [onCommoditySelected], which creates the
 * order on the chosen channel; a Google Play order is then paid through [pay].
 *
 * The user header follows the app's user: [showUserInfo] runs whenever it changes.
 */
abstract class PayBaseActivity<P, B : ViewDataBinding>(@LayoutRes layoutId: Int) :
    NovelBaseActivity<P, B>(layoutId), PurchasesUpdatedListener {

    /**
     * Never reassigned, only cleared and refilled, so it stays the same list object that was
     * handed to GoodsAdapter.
     */
    private val commodities = ArrayList<CommodityInfo>()
    /**
     * Index into commodities, -1 when nothing is selected; selectedCommodity turns -1 or an index
     * past the end into null.
     */
    private var selectedIndex = -1
    /**
     * Lazy, so the adapter is built on first use rather than while the activity is being
     * constructed.
     */
    private val goodsAdapter by lazy { GoodsAdapter() }
    /**
     * Lazy, so the subclass hook createAdapter is not called while the base class is still being
     * constructed.
     */
    private val channelAdapter by lazy { createAdapter() }
    /**
     * Created by the first showProgress and reused; dismissed in onDestroy.
     */
    private var progressDialog: Dialog? = null

    /**
     * Built by the first withBilling call with this activity as the purchase listener; ended and
     * dropped in onDestroy.
     */
    private var billingClient: BillingClient? = null
    /** The Google Play order whose purchase flow is running. */
    private var payingOrder: OrderInfo? = null

    /**
     * Read on every tap, so a login finished in LoginActivity counts as soon as the user comes
     * back.
     */
    val isUserLoggedIn: Boolean
        get() = UserLogin.isLogin()

    // ==================== hooks ====================

    /** Restores the page state from the saved instance state (called in onCreate). */
    open fun onRestoreState(bundle: Bundle?) {}

    /** Called once onCreate has built the whole page. */
    open fun onPageReady() {}

    /** Sets up the page's views (called in onCreate, before the listeners). */
    open fun initViews() {}

    /** The pay button was tapped with [commodityInfo] selected: create its order. */
    abstract fun onCommoditySelected(commodityInfo: CommodityInfo?)

    abstract fun createAdapter(): PayChannelAdapter

    /** The pay button. */
    abstract fun payView(): TextView

    /** The text showing the selected goods' price. */
    abstract fun amountView(): TextView

    /** Shows the user header; called whenever the app's user changes. */
    open fun showUserInfo(userInfo: UserInfo) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after the base onCreate has called every hook, so the whole page is built by then.
        onPageReady()
    }

    override fun initView() {
        // The base class's initView hook is where the subclass's initViews runs.
        initViews()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The base class's initData hook, which receives the saved state, passes it to
        // onRestoreState.
        onRestoreState(savedInstanceState)
    }

    /**
     * Both registrations happen once per onCreate. The observer is tied to this activity's
     * lifecycle, and a null user leaves the header as it is.
     */
    override fun initListeners() {
        payView().setOnClickListener { onPayClick() }
        MyApplication.getInstance().getAppViewModel().userInfo.observe(this) { info ->
            if (info != null) showUserInfo(info)
        }
    }

    override fun onDestroy() {
        // Ends the store connection and dismisses the dialog before the activity goes, so neither
        // stays tied to a dead window.
        billingClient?.endConnection()
        billingClient = null
        progressDialog?.dismiss()
        super.onDestroy()
    }

    private fun onPayClick() {
        // Orders belong to a user, so a guest is sent to log in first.
        if (!isUserLoggedIn) {
            goLogin()
            return
        }
        // With no goods selected (an empty list) the tap does nothing.
        val commodity = selectedCommodity() ?: return
        onCommoditySelected(commodity)
    }

    // ==================== goods ====================

    fun goodsAdapter(): LayoutItemAdapter<CommodityInfo> = goodsAdapter

    fun payChannelAdapter(): PayChannelAdapter = channelAdapter

    /**
     * getOrNull gives null for -1 or any index past the end.
     */
    fun selectedCommodity(): CommodityInfo? = commodities.getOrNull(selectedIndex)

    /** Shows [goodsList] with its first goods selected, and asks the store for their products. */
    fun showGoods(goodsList: BaseListInfo<GoogsInfo>, vipType: Int) {
        // The id -1 to keep falls through to the first goods, unless a goods itself has id -1.
        setGoods(goodsList, -1)
    }

    /** Replaces the goods by [goodsList], keeping the selected goods when it is still offered. */
    fun refreshGoods(goodsList: BaseListInfo<GoogsInfo>, vipType: Int) {
        // Example: the selected id 7 now at index 2 stays selected at 2; if id 7 is gone, the
        // first goods becomes selected.
        setGoods(goodsList, selectedCommodity()?.googsInfo?.id ?: -1)
    }

    private fun setGoods(goodsList: BaseListInfo<GoogsInfo>, keepGoodsId: Int) {
        commodities.clear()
        // A null item list leaves no goods, a selection of -1 and an empty price.
        goodsList.items?.forEach { commodities.add(CommodityInfo(it)) }
        val kept = commodities.indexOfFirst { it.googsInfo.id == keepGoodsId }
        // The kept goods wins; otherwise the first goods, or -1 for an empty list.
        selectedIndex = if (kept >= 0) kept else if (commodities.isEmpty()) -1 else 0
        goodsAdapter.notifyDataSetChanged()
        showAmount()
        // Every rebuild asks the store again, because the new CommodityInfo objects have no
        // product attached yet.
        queryProducts()
    }

    private fun selectCommodity(position: Int) {
        // Tapping the goods that is already selected changes nothing and skips the redraw.
        if (position == selectedIndex) return
        selectedIndex = position
        // The whole list redraws, so both the old and the new selection get their colours.
        goodsAdapter.notifyDataSetChanged()
        showAmount()
    }

    private fun showAmount() {
        // The price text is empty when nothing is selected.
        amountView().text = selectedCommodity()?.googsInfo?.price ?: ""
    }

    private inner class GoodsAdapter : LayoutItemAdapter<CommodityInfo>(6, R.layout.item_commodity, commodities) {
        override fun onBindItem(binding: ViewDataBinding, item: CommodityInfo, position: Int) {
            val selected = position == selectedIndex
            binding.root.isSelected = selected
            binding.root.setBackgroundColor(if (selected) SELECTED_GOODS_COLOR else Color.TRANSPARENT)
            // position is captured at bind time; every change to the list calls
            // notifyDataSetChanged, which rebinds, so the captured position matches the list.
            binding.root.setOnClickListener { selectCommodity(position) }
        }
    }

    // ==================== title bar ====================

    fun setTitle(title: String, @ColorRes color: Int) {
        // Without a tvTitle in the layout, nothing changes.
        findViewById<TextView>(R.id.tvTitle)?.apply {
            text = title
            setTextColor(ContextCompat.getColor(this@PayBaseActivity, color))
        }
    }

    /** Sets the back icon of the title bar; tapping it closes the page. */
    fun setLeftIcon(@DrawableRes icon: Int) {
        // The icon stays hidden until this sets it; without an itemTopBack view, nothing happens.
        findViewById<ImageView>(R.id.itemTopBack)?.apply {
            setImageResource(icon)
            visibility = View.VISIBLE
            setOnClickListener { finish() }
        }
    }

    fun setRightText(text: String, @ColorRes color: Int) {
        findViewById<TextView>(R.id.tv_right)?.apply {
            this.text = text
            setTextColor(ContextCompat.getColor(this@PayBaseActivity, color))
            visibility = View.VISIBLE
        }
    }

    /**
     * Only sets the listener; setRightText is what makes the view visible.
     */
    fun setRightClickListener(listener: View.OnClickListener) {
        findViewById<TextView>(R.id.tv_right)?.setOnClickListener(listener)
    }

    // ==================== helpers ====================

    fun showProgress() {
        // Built once as a bare ProgressBar on a transparent, title-less window that outside taps
        // do not dismiss; later calls reuse it.
        val dialog = progressDialog ?: Dialog(this).also {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setContentView(ProgressBar(this))
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setCanceledOnTouchOutside(false)
            progressDialog = it
        }
        // Does not show the dialog a second time, or on a finishing activity whose window is going
        // away.
        if (!dialog.isShowing && !isFinishing) dialog.show()
    }

    fun hideProgress() {
        // Does nothing when no dialog exists yet or it is already hidden.
        progressDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /** The key-value store (the same one as KvStore.mmkv()). */
    fun mmkv(): KvStore? = KvStore.mmkv()

    fun goLogin() {
        // The pay page stays below; isUserLoggedIn picks up the login on the next tap, and the
        // user observer redraws the header.
        startActivity(Intent(this, LoginActivity::class.java))
    }

    fun activityContext(): Context = this

    // ==================== Google Play ====================

    /**
     * Pays [order] for [commodity] on [payChannel]. Only "googlePay" is paid here: the store's
     * purchase flow runs for the commodity's store product, tagged with the order number, and its
     * outcome arrives in [onPurchasesUpdated].
     */
    fun pay(order: OrderInfo, commodity: CommodityInfo, payChannel: String) {
        // Other channels are left to the subclass; this returns without touching progress.
        if (payChannel != GOOGLE_PAY) return
        // queryProducts attaches it once the store has answered; it is null before that, or when
        // the goods has no store product id.
        val product = commodity.data as? ProductDetails
        if (product == null) {
            hideProgress()
            // Hides the progress the caller may have shown for creating the order.
            reportPayError(order, NO_PRODUCT, "no store product for goods " + commodity.googsInfo.id)
            return
        }
        // Remembered so that onPurchasesUpdated can report a failure against this order.
        payingOrder = order
        showProgress()
        // The order number is set as the purchase's account id, which links the store purchase to
        // this order.
        withBilling { client ->
            val params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(
                    listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product).build())
                )
                .setObfuscatedAccountId(order.order_no)
                .build()
            val result = client.launchBillingFlow(this, params)
            // launchBillingFlow only opens the flow. A non-OK code means it never opened, so the
            // order is released and reported now; the user's choice arrives later in
            // onPurchasesUpdated.
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                payingOrder = null
                hideProgress()
                reportPayError(order, result.responseCode, result.debugMessage)
            }
        }
    }

    /**
     * The order is taken and cleared first, so a later update is not reported against the same
     * order; the progress is hidden whatever the outcome.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        hideProgress()
        val order = payingOrder
        payingOrder = null
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Pending purchases are left out, so only completed payments are consumed and
                // refreshed.
                val paid = purchases.orEmpty().filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                // The goods are consumable (coins, VIP time), so each paid purchase is consumed
                // to let the same goods be bought again.
                paid.forEach { purchase ->
                    val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    billingClient?.consumeAsync(params) { _, _ -> }
                }
                // The server credits the order; the new balance and VIP time come with the
                // refreshed user, which redraws the header.
                if (paid.isNotEmpty()) MyApplication.getInstance().getAppViewModel().refreshUser()
            }
            // A cancel is not reported; the progress is already hidden.
            BillingClient.BillingResponseCode.USER_CANCELED -> {}
            else -> if (order != null) reportPayError(order, billingResult.responseCode, billingResult.debugMessage)
        }
    }

    /** Asks the store for the products of the shown goods and keeps them with the goods. */
    private fun queryProducts() {
        // Goods without a store product id cannot be paid through the store.
        val products = commodities.map { it.googsInfo.product_id }.filter { it.isNotEmpty() }.distinct().map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        }
        // With no product ids there is nothing to ask, and no store connection is opened.
        if (products.isEmpty()) return
        withBilling { client ->
            client.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(products).build()
            ) { result, details ->
                if (result.responseCode != BillingClient.BillingResponseCode.OK) return@queryProductDetailsAsync
                // The goods are updated on the UI thread, where commodities is otherwise read and
                // changed.
                runOnUiThread {
                    for (commodity in commodities) {
                        // Matched by product id; a goods with no matching product keeps the data
                        // it had.
                        details.firstOrNull { it.productId == commodity.googsInfo.product_id }
                            ?.let { commodity.data = it }
                    }
                }
            }
        }
    }

    /** Runs [block] with a connected billing client, connecting first when needed. */
    private fun withBilling(block: (BillingClient) -> Unit) {
        // One client per activity, created on first use with this activity as its purchase
        // listener.
        val client = billingClient ?: BillingClient.newBuilder(this)
            .setListener(this)
            .enablePendingPurchases()
            .build()
            .also { billingClient = it }
        // An open connection runs the block at once.
        if (client.isReady) {
            block(client)
            return
        }
        // Otherwise the block runs only when setup succeeds and the activity still exists; on
        // failure the block is dropped and the progress that pay showed is hidden.
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !isDestroyed) {
                    block(client)
                } else {
                    hideProgress()
                }
            }

            // Nothing reconnects here; the next withBilling call finds the client not ready and
            // connects again.
            override fun onBillingServiceDisconnected() {}
        })
    }

    /**
     * Reports only when the presenter is a PayRequest; with any other presenter the error is
     * dropped.
     */
    private fun reportPayError(order: OrderInfo, code: Int, message: String) {
        (presenter as? PayRequest<*>)?.reportPayError(order.order_no, code, message)
    }

    private companion object {
        /**
         * The only channel name pay acts on; subclasses must pass exactly this string.
         */
        const val GOOGLE_PAY = "googlePay"
        /** Reported when the goods has no store product (the code VIPActivity uses too). */
        const val NO_PRODUCT = 101
        /** Background of the selected goods. */
        val SELECTED_GOODS_COLOR = Color.parseColor("#FDE7E7")
    }
}
