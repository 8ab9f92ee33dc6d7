/*
 * Loads a video ranking for VideoRankListFragment through App.Video.Rank, sending sort and channel
 * types and a fixed limit of 20. No page is sent, so this method cannot step through further
 * pages.
 */
package app.request

import api.ApiService
import api.RequestBuilder
import callback.FragmentCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.selrolia.play.entity.VideoInfo
import com.selrolia.play.fragment.rank.VideoRankListFragment

class VideoRankRequest : BaseRequest<VideoRankListFragment>() {

    fun loadVideoRankList(sortType: Int, channelType: Int, notify: FragmentCallback<VideoRankListFragment, BaseListInfo<VideoInfo>>) {
        val signedRequest = RequestBuilder.request("App.Video.Rank")
            .add("sort_type", sortType.toString())
            .add("channel_type", channelType.toString())
            .add("limit", "20")
            .build()
        executeWithHost(retrofit(ApiService::class.java).videoRank(signedRequest), notify)
    }
}
