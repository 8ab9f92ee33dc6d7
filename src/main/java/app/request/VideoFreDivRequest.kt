/*
 * Mirrors the book category loaders for videos: an index for a channel, then a filtered, paged
 * video list. Both are delivered to VideoFreDivFragment through executeWithHost.
 */
package app.request

import api.ApiService
import api.RequestBuilder
import callback.FragmentCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.selrolia.play.entity.VideoCategoryIndexInfo
import com.selrolia.play.entity.VideoInfo
import com.selrolia.play.fragment.home.VideoFreDivFragment

class VideoFreDivRequest : BaseRequest<VideoFreDivFragment>() {

    /**
     * Only the channel type is sent, and the result is a single VideoCategoryIndexInfo rather than
     * a list.
     */
    fun loadVideoCategoryIndex(channelType: Int, notify: FragmentCallback<VideoFreDivFragment, VideoCategoryIndexInfo>) {
        val signedRequest = RequestBuilder.request("App.VideoCategory.Index")
            .add("channel_type", channelType.toString())
            .build()
        executeWithHost(retrofit(ApiService::class.java).videoCategoryIndex(signedRequest), notify)
    }

    fun loadFilteredVideos(
        channelType: Int,
        categoryId: String,
        finishType: String,
        payType: String,
        wordType: String,
        sortType: String,
        page: Int,
        notify: FragmentCallback<VideoFreDivFragment, BaseListInfo<VideoInfo>>,
    ) {
        // All five filter strings are forwarded unchanged, with no empty or null checks, and limit
        // is fixed at 10. The parameter keys match the book filter request; only the action name
        // differs.
        val signedRequest = RequestBuilder.request("App.VideoCategory.FilterList")
            .add("channel_type", channelType.toString())
            .add("category_id", categoryId)
            .add("finish_type", finishType)
            .add("pay_type", payType)
            .add("word_type", wordType)
            .add("sort_type", sortType)
            .add("page", page.toString())
            .add("limit", "10")
            .build()
        executeWithHost(retrofit(ApiService::class.java).videoCategoryFilterList(signedRequest), notify)
    }
}
