/*
 * Groups order creation, order verification, error reporting and the lookups a payment screen
 * uses: goods lists by type, payment channels and an email. The class is generic over UI_HOST, so
 * any host type can use it. Host-bound calls go through executeWithHost with
 * FragmentCallback<UI_HOST, ...>, while both verification calls and the error report use execute
 * with a ResultCallback or an empty lambda. The verify and error methods take the order number as
 * a plain string supplied by the caller.
 */
package app.request

import api.ApiService
import api.RequestBuilder
import callback.FragmentCallback
import callback.ResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.selrolia.play.entity.EmailInfo
import com.selrolia.play.entity.GoogsInfo
import com.selrolia.play.entity.OrderInfo
import com.selrolia.play.entity.PaymentInfo
import com.selrolia.play.entity.SimpleReturn

class PayRequest<UI_HOST> : BaseRequest<UI_HOST>() {

    fun createOrder(
        goodsId: Int,
        bookId: Int,
        chapterId: Int,
        payType: Int,
        type: Int,
        notify: FragmentCallback<UI_HOST, OrderInfo>,
    ) {
        // The builder is kept in a variable instead of being chained straight to build(), so the
        // optional ids can be added conditionally. Parameters are added in this order: goods_id,
        // then any book_id and chapter_id, then pay_type and type.
        val requestArgs = RequestBuilder.request("App.Pay.CreateOrder")
            .add("goods_id", goodsId.toString())
        // Ids of zero or below are left out. For example, bookId 0 with chapterId 15 sends
        // chapter_id=15 and no book_id.
        if (bookId > 0) {
            requestArgs.add("book_id", bookId.toString())
        }
        if (chapterId > 0) {
            requestArgs.add("chapter_id", chapterId.toString())
        }
        // As with the conditional adds above, the value returned by add is discarded, so these
        // parameters reach build() only through requestArgs itself.
        requestArgs.add("pay_type", payType.toString())
            .add("type", type.toString())
        executeWithHost(retrofit(ApiService::class.java).createOrder(requestArgs.build()), notify)
    }

    /**
     * The three goods loaders differ only in the goods_type string, all on App.Goods.Index: "3"
     * here, "2" in loadGoodsOfType2 and "1" in loadGoodsOfType1.
     */
    fun loadGoodsOfType3(notify: FragmentCallback<UI_HOST, BaseListInfo<GoogsInfo>>) {
        val signedRequest = RequestBuilder.request("App.Goods.Index").add("goods_type", "3").build()
        executeWithHost(retrofit(ApiService::class.java).goodsIndex(signedRequest), notify)
    }

    fun loadGoodsOfType2(notify: FragmentCallback<UI_HOST, BaseListInfo<GoogsInfo>>) {
        val signedRequest = RequestBuilder.request("App.Goods.Index").add("goods_type", "2").build()
        executeWithHost(retrofit(ApiService::class.java).goodsIndex(signedRequest), notify)
    }

    fun loadEmail(notify: FragmentCallback<UI_HOST, EmailInfo>) {
        val signedRequest = RequestBuilder.request("App.Home.Email").build()
        executeWithHost(retrofit(ApiService::class.java).homeEmail(signedRequest), notify)
    }

    /**
     * Sends a fixed channel string alongside the order number and reports through a plain
     * ResultCallback rather than a host-bound one.
     */
    fun verifyLianlianOrder(orderNo: String, notify: ResultCallback<SimpleReturn>) {
        val signedRequest = RequestBuilder.request("App.Pay.VerifyOrderByLianlian")
            .add("order_no", orderNo)
            .add("channel", "lianlian")
            .build()
        execute(retrofit(ApiService::class.java).verifyOrderByLianlian(signedRequest), notify)
    }

    /**
     * The caller gets no result back. resCode goes under res_code as its decimal string, and
     * debugMessage goes unchanged under res_msg.
     */
    fun reportPayError(orderNo: String, resCode: Int, debugMessage: String) {
        val signedRequest = RequestBuilder.request("App.Pay.PayError")
            .add("order_no", orderNo)
            .add("res_code", resCode.toString())
            .add("res_msg", debugMessage)
            .build()
        // The server's answer is ignored
        execute(retrofit(ApiService::class.java).payError(signedRequest)) { }
    }

    /**
     * Besides the order number, takes a second purchase id from the caller and sends its own fixed
     * channel string. The result goes to a plain ResultCallback.
     */
    fun verifyPaypalOrder(orderNo: String, paypalPurchaseId: String, notify: ResultCallback<SimpleReturn>) {
        val signedRequest = RequestBuilder.request("App.Pay.VerifyOrderByPaypal")
            .add("order_no", orderNo)
            .add("paypal_purchase_id", paypalPurchaseId)
            .add("channel", "paypal")
            .build()
        execute(retrofit(ApiService::class.java).verifyOrderByPaypal(signedRequest), notify)
    }

    fun loadPaymentChannels(notify: FragmentCallback<UI_HOST, PaymentInfo>) {
        val signedRequest = RequestBuilder.request("App.Channel.Index").build()
        executeWithHost(retrofit(ApiService::class.java).channelIndex(signedRequest), notify)
    }

    fun loadGoodsOfType1(notify: FragmentCallback<UI_HOST, BaseListInfo<GoogsInfo>>) {
        val signedRequest = RequestBuilder.request("App.Goods.Index").add("goods_type", "1").build()
        executeWithHost(retrofit(ApiService::class.java).goodsIndex(signedRequest), notify)
    }
}
