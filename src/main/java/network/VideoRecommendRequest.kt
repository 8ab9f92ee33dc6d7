/*
 * Builds one signed request per block of the recommend page and runs it with executeWithHost,
 * bound to VideoRecommendFragment. Each method asks retrofit for ApiService anew. Each handler
 * drops the code it is given and passes ApiResponse.RET_OK with the data to success. The channel
 * blocks send customTag as channel_type. The banner call sends no channel, so it asks for the same
 * carousel on every channel.
 */
package network

import api.ApiResponse
import api.ApiService
import api.RequestBuilder
import app.request.BaseRequest
import com.android.baselib.network.protocol.BaseListInfo
import com.selrolia.play.entity.VideoHomeBannerInfo
import com.selrolia.play.entity.VideoInfo
import com.selrolia.play.fragment.book_city.VideoRecommendFragment

/**
 * Calls for the video recommend page of the book city. customTag is the channel the page shows
 * (sent as channel_type). Each answer goes to success(code, data) while the page is alive; code
 * is the envelope's ret (always 200 there, since only successes are handed on).
 */
class VideoRecommendRequest : BaseRequest<VideoRecommendFragment>() {

    /** The weekly picks block. */
    fun loadRankList(customTag: Int, success: (Int, BaseListInfo<VideoInfo>) -> Unit) {
        val signedRequest = RequestBuilder.request("App.VideoHome.Boutique")
            .add("channel_type", customTag.toString())
            .build()
        executeWithHost(retrofit(ApiService::class.java).videoBoutique(signedRequest)) { _, data ->
            success(ApiResponse.RET_OK, data)
        }
    }

    /** The free-limit strip. */
    fun loadListItems(customTag: Int, success: (Int, BaseListInfo<VideoInfo>) -> Unit) {
        val signedRequest = RequestBuilder.request("App.VideoHome.FreeLimit")
            .add("channel_type", customTag.toString())
            .build()
        executeWithHost(retrofit(ApiService::class.java).videoFreeLimit(signedRequest)) { _, data ->
            success(ApiResponse.RET_OK, data)
        }
    }

    /** The carousel at the top of the page (banner position 1). */
    fun loadBanner(success: (Int, BaseListInfo<VideoHomeBannerInfo>) -> Unit) {
        // Uses the same endpoint as MainPresenter's popup banners but with position_type 1 and the
        // homePositionVideo service method, which yields VideoHomeBannerInfo items.
        val signedRequest = RequestBuilder.request("App.Home.Position")
            .add("position_type", "1")
            .build()
        executeWithHost(retrofit(ApiService::class.java).homePositionVideo(signedRequest)) { _, data ->
            success(ApiResponse.RET_OK, data)
        }
    }

    /** One page (ten videos) of the "for you" list; pageIndex starts at 1. */
    fun loadVideoList(customTag: Int, pageIndex: Int, success: (Int, BaseListInfo<VideoInfo>) -> Unit) {
        // page and limit are sent as strings. limit is fixed at 10, so pageIndex 3 asks for the
        // third page of ten.
        val signedRequest = RequestBuilder.request("App.VideoHome.ForYourChoice")
            .add("channel_type", customTag.toString())
            .add("page", pageIndex.toString())
            .add("limit", "10")
            .build()
        executeWithHost(retrofit(ApiService::class.java).forYourChoice(signedRequest)) { _, data ->
            success(ApiResponse.RET_OK, data)
        }
    }
}
