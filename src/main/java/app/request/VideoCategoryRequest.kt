/*
 * Supplies VideoCategoryFragment with its sections: category books, a paged for-you list, the
 * ForbidTop3 list and a boutique list. Each method sends channel_type as a decimal string, builds
 * the request and passes the ApiService call with a fragment-typed callback to executeWithHost.
 * Only loadForYouVideos sends page and a fixed limit of 10; the other three send channel_type
 * alone.
 */
package app.request

import api.ApiService
import api.RequestBuilder
import callback.FragmentCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.selrolia.play.entity.VideoCategoryInfo
import com.selrolia.play.entity.VideoInfo
import com.selrolia.play.fragment.book_city.VideoCategoryFragment

class VideoCategoryRequest : BaseRequest<VideoCategoryFragment>() {

    /**
     * Returns VideoCategoryInfo entries, the same element type as loadForbidTop3. The for-you and
     * boutique loaders return VideoInfo instead.
     */
    fun loadCategoryBooks(channelType: Int, notify: FragmentCallback<VideoCategoryFragment, BaseListInfo<VideoCategoryInfo>>) {
        val signedRequest = RequestBuilder.request("App.Home.CategoryBook")
            .add("channel_type", channelType.toString())
            .build()
        executeWithHost(retrofit(ApiService::class.java).homeCategoryBook(signedRequest), notify)
    }

    fun loadForYouVideos(channelType: Int, page: Int, notify: FragmentCallback<VideoCategoryFragment, BaseListInfo<VideoInfo>>) {
        val signedRequest = RequestBuilder.request("App.VideoHome.ForYourChoice")
            .add("channel_type", channelType.toString())
            .add("page", page.toString())
            .add("limit", "10")
            .build()
        executeWithHost(retrofit(ApiService::class.java).forYourChoice(signedRequest), notify)
    }

    fun loadForbidTop3(channelType: Int, notify: FragmentCallback<VideoCategoryFragment, BaseListInfo<VideoCategoryInfo>>) {
        val signedRequest = RequestBuilder.request("App.VideoHome.ForbidTop3")
            .add("channel_type", channelType.toString())
            .build()
        executeWithHost(retrofit(ApiService::class.java).forbidTop3(signedRequest), notify)
    }

    /**
     * No page or limit is sent, so how many items come back is left to the server.
     */
    fun loadBoutiqueVideos(channelType: Int, notify: FragmentCallback<VideoCategoryFragment, BaseListInfo<VideoInfo>>) {
        val signedRequest = RequestBuilder.request("App.VideoHome.Boutique")
            .add("channel_type", channelType.toString())
            .build()
        executeWithHost(retrofit(ApiService::class.java).videoBoutique(signedRequest), notify)
    }
}
