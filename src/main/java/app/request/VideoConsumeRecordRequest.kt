/*
 * Loads a paged log for VideoConsumeListFragment, filtered by a year string. The caller chooses
 * limit as well as page; year is sent unchanged and both numbers as decimal strings, then the call
 * goes to executeWithHost.
 */
package app.request

import api.ApiService
import api.RequestBuilder
import callback.FragmentCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.selrolia.play.entity.VideoConsumeRecordInfo
import com.selrolia.play.fragment.open_record.VideoConsumeListFragment

class VideoConsumeRecordRequest : BaseRequest<VideoConsumeListFragment>() {

    fun loadConsumeVideoLog(year: String, page: Int, limit: Int, notify: FragmentCallback<VideoConsumeListFragment, BaseListInfo<VideoConsumeRecordInfo>>) {
        val signedRequest = RequestBuilder.request("App.User.ConsumeVideoLog")
            .add("year", year)
            .add("page", page.toString())
            .add("limit", limit.toString())
            .build()
        executeWithHost(retrofit(ApiService::class.java).consumeVideoLog(signedRequest), notify)
    }
}
