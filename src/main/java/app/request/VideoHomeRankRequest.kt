/*
 * Loads a short video ranking for VideoHomeRankListFragment. It uses the same App.Video.Rank
 * action and parameters as VideoRankRequest, but with limit fixed at 6 instead of 20 and no page,
 * and hands the call to executeWithHost.
 */
package app.request

import api.ApiService
import api.RequestBuilder
import callback.FragmentCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.selrolia.play.entity.VideoInfo
import com.selrolia.play.fragment.home.VideoHomeRankListFragment

class VideoHomeRankRequest : BaseRequest<VideoHomeRankListFragment>() {

    fun loadVideoRank(sortType: Int, channelType: Int, notify: FragmentCallback<VideoHomeRankListFragment, BaseListInfo<VideoInfo>>) {
        val signedRequest = RequestBuilder.request("App.Video.Rank")
            .add("sort_type", sortType.toString())
            .add("channel_type", channelType.toString())
            .add("limit", "6")
            .build()
        executeWithHost(retrofit(ApiService::class.java).videoRank(signedRequest), notify)
    }
}
