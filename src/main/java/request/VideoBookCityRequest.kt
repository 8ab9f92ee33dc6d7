/*
 * Builds one signed request per book city call and runs it with executeWithHost, bound to
 * VideoBookCityFragment. Each call asks retrofit for ApiService anew, and nothing is kept between
 * calls. The sign-in pair mirrors WelfareRequest. loadSignInfo uses App.Sign.Index and signToday
 * uses App.Sign.Sign, the same endpoints as requestSignList and requestSign there.
 */
package request

import api.ApiService
import api.RequestBuilder
import app.request.BaseRequest
import callback.FragmentCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.selrolia.play.UserInfo
import com.selrolia.play.entity.HomeBannerInfo
import com.selrolia.play.entity.HomeChannelInfo
import com.selrolia.play.entity.SignInfo
import com.selrolia.play.entity.StatusInfo
import com.selrolia.play.fragment.home.VideoBookCityFragment

/**
 * Calls for the book city: its channel tabs, the sign-in popup and the floating banner.
 */
class VideoBookCityRequest : BaseRequest<VideoBookCityFragment>() {

    fun loadChannels(notify: FragmentCallback<VideoBookCityFragment, BaseListInfo<HomeChannelInfo>>) {
        val signedRequest = RequestBuilder.request("App.Home.Channel").build()
        executeWithHost(retrofit(ApiService::class.java).homeChannel(signedRequest), notify)
    }

    fun loadSignInfo(notify: FragmentCallback<VideoBookCityFragment, SignInfo>) {
        val signedRequest = RequestBuilder.request("App.Sign.Index").build()
        executeWithHost(retrofit(ApiService::class.java).signIndex(signedRequest), notify)
    }

    /** Signs today in; the callback runs only when it worked. */
    fun signToday(notify: FragmentCallback<VideoBookCityFragment, StatusInfo>) {
        val signedRequest = RequestBuilder.request("App.Sign.Sign").build()
        executeWithHost(retrofit(ApiService::class.java).signToday(signedRequest), notify)
    }

    fun loadUserInfo(notify: FragmentCallback<VideoBookCityFragment, UserInfo>) {
        val signedRequest = RequestBuilder.request("App.User.Info").build()
        executeWithHost(retrofit(ApiService::class.java).userInfo(signedRequest), notify)
    }

    /** The floating banner of the book city (banner position 5). */
    fun loadBanner(notify: FragmentCallback<VideoBookCityFragment, BaseListInfo<HomeBannerInfo>>) {
        // Position 5 picks this floating banner. The same endpoint serves MainPresenter with 3 and
        // UserPresenter with 4.
        val signedRequest = RequestBuilder.request("App.Home.Position")
            .add("position_type", "5")
            .build()
        executeWithHost(retrofit(ApiService::class.java).homePosition(signedRequest), notify)
    }
}
