/*
 * Loads a short novel ranking for HomeRankListFragment. One request carries the sort and channel
 * types as decimal strings with a fixed limit of 6 and no page, and goes to executeWithHost with
 * the fragment-typed callback.
 */
package app.request

import api.ApiService
import api.RequestBuilder
import callback.FragmentCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.selrolia.play.entity.NovelInfo
import com.selrolia.play.fragment.home.HomeRankListFragment

class HomeRankRequest : BaseRequest<HomeRankListFragment>() {

    fun loadRankNovels(sortType: Int, channelType: Int, notify: FragmentCallback<HomeRankListFragment, BaseListInfo<NovelInfo>>) {
        val signedRequest = RequestBuilder.request("App.Book.Rank")
            .add("sort_type", sortType.toString())
            .add("channel_type", channelType.toString())
            .add("limit", "6")
            .build()
        executeWithHost(retrofit(ApiService::class.java).bookRank(signedRequest), notify)
    }
}
