/*
 * Collects the player screen's server calls: video and chapter details, the chapter list, adding
 * to and removing from the shelf, single-chapter purchase, the purchasable count, auto-buy, and
 * read logging and timing. Calls whose results are typed to VideoPlayerActivity go through
 * executeWithHost with a FragmentCallback. The rest use execute with a ResultCallback, except
 * reportReadLog, which passes an empty lambda. The class declares no fields, so each call stands
 * alone.
 */
package app.request

import api.ApiService
import api.RequestBuilder
import callback.FragmentCallback
import callback.ResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.selrolia.play.db.entity.VideoChapter
import com.selrolia.play.entity.NumInfo
import com.selrolia.play.entity.SimpleReturn
import com.selrolia.play.entity.VideoDetailInfo
import com.selrolia.play.ui.VideoPlayerActivity
import user.UserLogin

class VideoPlayerRequest : BaseRequest<VideoPlayerActivity>() {

    /**
     * Nothing is sent unless UserLogin.isLogin() returns true. Either way the caller gets no
     * callback.
     */
    fun reportReadLog(id: Int) {
        if (UserLogin.isLogin()) {
            val signedRequest = RequestBuilder.request("App.VideoChapter.ReadLog")
                .add("id", id.toString())
                .build()
            // The server's answer is ignored
            execute(retrofit(ApiService::class.java).videoChapterReadLog(signedRequest)) { }
        }
    }

    /**
     * Sends the same App.Video.DelVideoshelf action as BookShelfRequest.deleteVideoShelf, with ids
     * passed as one string.
     */
    fun removeVideoShelf(ids: String, notify: ResultCallback<SimpleReturn>) {
        val signedRequest = RequestBuilder.request("App.Video.DelVideoshelf")
            .add("video_ids", ids)
            .build()
        execute(retrofit(ApiService::class.java).delVideoshelf(signedRequest), notify)
    }

    /**
     * Queries App.BookChapter.CanBuy by book_id and delivers the count as NumInfo to a plain
     * ResultCallback.
     */
    fun loadCanBuyCount(bookId: Int, notify: ResultCallback<NumInfo>) {
        val signedRequest = RequestBuilder.request("App.BookChapter.CanBuy")
            .add("book_id", bookId.toString())
            .build()
        execute(retrofit(ApiService::class.java).bookChapterCanBuy(signedRequest), notify)
    }

    fun buySingleChapter(chapterId: Int, notify: FragmentCallback<VideoPlayerActivity, SimpleReturn>) {
        val signedRequest = RequestBuilder.request("App.VideoChapter.SingleBuy")
            .add("chapter_id", chapterId.toString())
            .build()
        executeWithHost(retrofit(ApiService::class.java).videoChapterSingleBuy(signedRequest), notify)
    }

    /**
     * The chapter arrives as the VideoChapter type from the db entity package, through a
     * ResultCallback that is not tied to the activity.
     */
    fun loadChapterDetail(id: Int, notify: ResultCallback<VideoChapter>) {
        val signedRequest = RequestBuilder.request("App.VideoChapter.Detail")
            .add("id", id.toString())
            .build()
        execute(retrofit(ApiService::class.java).videoChapterDetail(signedRequest), notify)
    }

    fun loadVideoDetail(id: Int, notify: FragmentCallback<VideoPlayerActivity, VideoDetailInfo>) {
        val signedRequest = RequestBuilder.request("App.Video.Detail")
            .add("id", id.toString())
            .build()
        executeWithHost(retrofit(ApiService::class.java).videoDetail(signedRequest), notify)
    }

    /**
     * limit defaults to 20 but comes before notify, so a call that keeps the default must name
     * notify. sortType and page are passed through unchecked.
     */
    fun loadChapterList(videoId: Int, page: Int, sortType: Int, limit: Int = 20, notify: FragmentCallback<VideoPlayerActivity, BaseListInfo<VideoChapter>>) {
        val signedRequest = RequestBuilder.request("App.Video.Chapter")
            .add("video_id", videoId.toString())
            .add("page", page.toString())
            .add("sort_type", sortType.toString())
            .add("limit", limit.toString())
            .build()
        executeWithHost(retrofit(ApiService::class.java).videoChapterList(signedRequest), notify)
    }

    /**
     * type is forwarded as its decimal string, with no check on its value.
     */
    fun setAutoBuy(videoId: Int, type: Int, notify: ResultCallback<SimpleReturn>) {
        val signedRequest = RequestBuilder.request("App.User.AutoBuyVideo")
            .add("video_id", videoId.toString())
            .add("type", type.toString())
            .build()
        execute(retrofit(ApiService::class.java).autoBuyVideo(signedRequest), notify)
    }

    /**
     * readMinute, start and end are Longs sent as decimal strings. Nothing here checks that start
     * precedes end or that readMinute matches their span. The videoId key is camel case, unlike
     * the snake case keys used elsewhere.
     */
    fun reportReadTime(id: Int, videoId: Int, readMinute: Long, start: Long, end: Long, notify: ResultCallback<SimpleReturn>) {
        val signedRequest = RequestBuilder.request("App.VideoChapter.ReadTime")
            .add("id", id.toString())
            .add("videoId", videoId.toString())
            .add("read_minute", readMinute.toString())
            .add("start", start.toString())
            .add("end", end.toString())
            .build()
        execute(retrofit(ApiService::class.java).videoChapterReadTime(signedRequest), notify)
    }

    /**
     * chapterId defaults to 0 and, unlike createOrder's optional ids, is sent even when it is 0,
     * so the request always carries chapter_id. Callers keeping the default must pass notify by
     * name.
     */
    fun addVideoShelf(videoId: Int, chapterId: Int = 0, notify: FragmentCallback<VideoPlayerActivity, SimpleReturn>) {
        val signedRequest = RequestBuilder.request("App.Video.AddVideoshelf")
            .add("video_id", videoId.toString())
            .add("chapter_id", chapterId.toString())
            .build()
        executeWithHost(retrofit(ApiService::class.java).addVideoshelf(signedRequest), notify)
    }
}
