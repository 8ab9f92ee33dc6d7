/*
 * Wraps the shelf screen's server calls: gift status and claim, shelf banners, paged shelf,
 * history and recommendation lists, the default shelf, positioned banners and shelf deletion. Each
 * method builds a named action with RequestBuilder, adds string parameters and hands the
 * ApiService call to executeWithHost with a VideoBookShelfFragment-typed callback.
 * deleteVideoShelf differs: it uses execute with a plain ResultCallback, so its result is not tied
 * to the fragment. This class declares no fields, so the calls do not depend on each other's
 * order.
 */
package app.request

import api.ApiService
import api.RequestBuilder
import callback.FragmentCallback
import callback.ResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.selrolia.play.entity.GiftInfo
import com.selrolia.play.entity.HomeBannerInfo
import com.selrolia.play.entity.SimpleReturn
import com.selrolia.play.entity.StatusInfo
import com.selrolia.play.entity.VideoInfo
import com.selrolia.play.fragment.home.VideoBookShelfFragment

class BookShelfRequest : BaseRequest<VideoBookShelfFragment>() {

    fun loadGiftStatus(notify: FragmentCallback<VideoBookShelfFragment, GiftInfo>) {
        val signedRequest = RequestBuilder.request("App.User.GiftStatus").build()
        executeWithHost(retrofit(ApiService::class.java).giftStatus(signedRequest), notify)
    }

    fun loadBookshelfBanner(notify: FragmentCallback<VideoBookShelfFragment, BaseListInfo<VideoInfo>>) {
        val signedRequest = RequestBuilder.request("App.Video.VideoshelfBanner").build()
        executeWithHost(retrofit(ApiService::class.java).videoshelfBanner(signedRequest), notify)
    }

    /**
     * The limit is fixed at 10, and page is passed through as a decimal string with no range
     * check, so 0 or negative values reach the server unchanged.
     */
    fun loadBookshelfPage(page: Int, notify: FragmentCallback<VideoBookShelfFragment, BaseListInfo<VideoInfo>>) {
        val signedRequest = RequestBuilder.request("App.Video.VideoshelfList")
            .add("page", page.toString())
            .add("limit", "10")
            .build()
        executeWithHost(retrofit(ApiService::class.java).videoshelfList(signedRequest), notify)
    }

    /**
     * Same paging shape as loadBookshelfPage (page plus a fixed limit of 10), but against the
     * history action.
     */
    fun loadHistoryPage(page: Int, notify: FragmentCallback<VideoBookShelfFragment, BaseListInfo<VideoInfo>>) {
        val signedRequest = RequestBuilder.request("App.Video.History")
            .add("page", page.toString())
            .add("limit", "10")
            .build()
        executeWithHost(retrofit(ApiService::class.java).videoHistory(signedRequest), notify)
    }

    fun claimGift(notify: FragmentCallback<VideoBookShelfFragment, StatusInfo>) {
        val signedRequest = RequestBuilder.request("App.User.GetGift").build()
        executeWithHost(retrofit(ApiService::class.java).getGift(signedRequest), notify)
    }

    /**
     * ids travels as one string under video_ids, so callers must join several ids themselves.
     * VideoPlayerRequest.removeVideoShelf sends the same action.
     */
    fun deleteVideoShelf(ids: String, notify: ResultCallback<SimpleReturn>) {
        val signedRequest = RequestBuilder.request("App.Video.DelVideoshelf")
            .add("video_ids", ids)
            .build()
        execute(retrofit(ApiService::class.java).delVideoshelf(signedRequest), notify)
    }

    fun loadDefaultShelf(notify: FragmentCallback<VideoBookShelfFragment, BaseListInfo<VideoInfo>>) {
        val signedRequest = RequestBuilder.request("App.Video.DefaultVideoshelf").build()
        executeWithHost(retrofit(ApiService::class.java).defaultVideoshelf(signedRequest), notify)
    }

    /**
     * positionType defaults to 2 but comes before notify. A call that relies on the default
     * therefore has to pass notify by name, for example loadHomeBanners(notify = callback).
     */
    fun loadHomeBanners(positionType: Int = 2, notify: FragmentCallback<VideoBookShelfFragment, BaseListInfo<HomeBannerInfo>>) {
        val signedRequest = RequestBuilder.request("App.Home.Position")
            .add("position_type", positionType.toString())
            .build()
        executeWithHost(retrofit(ApiService::class.java).homePosition(signedRequest), notify)
    }

    /**
     * Recommendations use the same page plus fixed limit of 10 as the shelf and history lists.
     */
    fun loadRecommendVideos(page: Int, notify: FragmentCallback<VideoBookShelfFragment, BaseListInfo<VideoInfo>>) {
        val signedRequest = RequestBuilder.request("App.Video.Recommend")
            .add("page", page.toString())
            .add("limit", "10")
            .build()
        executeWithHost(retrofit(ApiService::class.java).videoRecommend(signedRequest), notify)
    }

    /** The shelf's notices are the banners of position 2. */
    fun loadNotices(notify: FragmentCallback<VideoBookShelfFragment, BaseListInfo<HomeBannerInfo>>) = loadHomeBanners(2, notify)
}
