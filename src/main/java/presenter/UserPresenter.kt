/*
 * Builds one signed request per call of the "mine" page and runs it with executeWithHost, which
 * reports to a FragmentCallback typed on UI_HOST. Each call asks retrofit for ApiService anew. The
 * class keeps no state between calls, so a caller can issue them in any order.
 */
package presenter

import api.ApiService
import api.RequestBuilder
import app.request.BaseRequest
import callback.FragmentCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.selrolia.play.UserInfo
import com.selrolia.play.entity.EmailInfo
import com.selrolia.play.entity.HomeBannerInfo
import com.selrolia.play.entity.NumInfo

/**
 * Calls for the "mine" page: the user's profile, unread messages, the contact email and the
 * page's banner.
 */
class UserPresenter<UI_HOST> : BaseRequest<UI_HOST>() {

    fun loadEmail(notify: FragmentCallback<UI_HOST, EmailInfo>) {
        val signedRequest = RequestBuilder.request("App.Home.Email").build()
        executeWithHost(retrofit(ApiService::class.java).homeEmail(signedRequest), notify)
    }

    /** The number of unread messages. */
    fun loadMessageInfo(notify: FragmentCallback<UI_HOST, NumInfo>) {
        val signedRequest = RequestBuilder.request("App.Message.Num").build()
        executeWithHost(retrofit(ApiService::class.java).messageNum(signedRequest), notify)
    }

    fun loadUserInfo(notify: FragmentCallback<UI_HOST, UserInfo>) {
        val signedRequest = RequestBuilder.request("App.User.Info").build()
        executeWithHost(retrofit(ApiService::class.java).userInfo(signedRequest), notify)
    }

    /** Logs in the account of a signed-in Firebase user: his profile with the session token. */
    fun loadUserInfoByUid(uid: String, notify: FragmentCallback<UI_HOST, UserInfo>) {
        // The uid is sent unchanged as the uid parameter, and it is the only thing this login call
        // sends.
        val signedRequest = RequestBuilder.request("App.User.LoginByUid")
            .add("uid", uid)
            .build()
        executeWithHost(retrofit(ApiService::class.java).userLoginByUid(signedRequest), notify)
    }

    /** The banner of the "mine" page (banner position 4). */
    fun loadBanners(notify: FragmentCallback<UI_HOST, BaseListInfo<HomeBannerInfo>>) {
        // Uses the same endpoint and response type as MainPresenter's popup banners; only
        // position_type differs (4 here, 3 there).
        val signedRequest = RequestBuilder.request("App.Home.Position")
            .add("position_type", "4")
            .build()
        executeWithHost(retrofit(ApiService::class.java).homePosition(signedRequest), notify)
    }
}
