/*
 * Builds signed requests for the watch history screen and runs them with executeWithHost, bound to
 * WatchHistoryActivity. The two calls share no state; the activity chooses the page to load and
 * the rows to delete.
 */
package viewmodel

import api.ApiService
import api.RequestBuilder
import app.request.BaseRequest
import callback.FragmentCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.selrolia.play.entity.SimpleReturn
import com.selrolia.play.entity.VideoInfo
import com.selrolia.play.ui.bookshelf.WatchHistoryActivity

/**
 * Calls for the watch history: its pages and deleting entries.
 */
class WatchHistoryViewModel : BaseRequest<WatchHistoryActivity>() {

    /** One page of ten entries; page starts at 1, an empty page ends the history. */
    fun loadWatchHistory(page: Int, notify: FragmentCallback<WatchHistoryActivity, BaseListInfo<VideoInfo>>) {
        // page and limit are sent as decimal strings, so page 2 with limit 10 asks for the second
        // page of ten entries.
        val signedRequest = RequestBuilder.request("App.Video.History")
            .add("page", page.toString())
            .add("limit", "10")
            .build()
        executeWithHost(retrofit(ApiService::class.java).videoHistory(signedRequest), notify)
    }

    /** Deletes history rows: ids are the rows' ids, videoIds their videos (comma lists in the same order). */
    fun deleteWatchHistory(ids: String, videoIds: String, notify: FragmentCallback<WatchHistoryActivity, SimpleReturn>) {
        // ids and videoIds are sent as given, so the caller builds both comma lists and keeps
        // their order matched.
        val signedRequest = RequestBuilder.request("App.Video.DelHistory")
            .add("ids", ids)
            .add("video_ids", videoIds)
            .build()
        executeWithHost(retrofit(ApiService::class.java).delVideoHistory(signedRequest), notify)
    }
}
