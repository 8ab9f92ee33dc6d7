/*
 * Builds signed requests for the main screen's calls and runs them on the ApiService held in
 * service. The service is created on the first api() call and reused afterwards, so initialize()
 * only moves that creation ahead of the first request. The user info and config calls report to a
 * ResultCallback through execute. The detail and banner calls use executeWithHost with a
 * FragmentCallback typed on UI_HOST.
 */
package mvp

import api.ApiService
import api.RequestBuilder
import app.request.BaseRequest
import callback.FragmentCallback
import callback.ResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.selrolia.play.UserInfo
import com.selrolia.play.entity.HomeBannerInfo
import com.selrolia.play.entity.ServiceConfig
import com.selrolia.play.entity.VideoDetailInfo

/**
 * Calls for the main screen: the start config, the user's profile, the home popup banners and
 * the video a deep link names.
 */
class MainPresenter<UI_HOST> : BaseRequest<UI_HOST>() {

    private var service: ApiService? = null

    /** Prepares the presenter: builds the service interface ahead of the first calls. */
    fun initialize() {
        api()
    }

    /**
     * The elvis operator returns the cached service, and only a null field builds one and stores
     * it through also.
     */
    private fun api(): ApiService = service ?: retrofit(ApiService::class.java).also { service = it }

    fun loadUserInfo(notify: ResultCallback<UserInfo>) {
        val signedRequest = RequestBuilder.request("App.User.Info").build()
        execute(api().userInfo(signedRequest), notify)
    }

    fun loadServiceConfig(notify: ResultCallback<ServiceConfig>) {
        val signedRequest = RequestBuilder.request("App.Start.Config").build()
        execute(api().startConfig(signedRequest), notify)
    }

    fun loadVideoDetail(id: Int, notify: FragmentCallback<UI_HOST, VideoDetailInfo>) {
        val signedRequest = RequestBuilder.request("App.Video.Detail")
            .add("id", id.toString())
            .build()
        executeWithHost(api().videoDetail(signedRequest), notify)
    }

    /** The home popup banners (banner position 3). */
    fun loadHomeBanners(notify: FragmentCallback<UI_HOST, BaseListInfo<HomeBannerInfo>>) {
        val signedRequest = RequestBuilder.request("App.Home.Position")
            .add("position_type", "3")
            .build()
        executeWithHost(api().homePosition(signedRequest), notify)
    }
}
