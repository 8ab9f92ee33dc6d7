/*
 * Builds signed requests for a novel's details and its chapter list and runs them with
 * executeWithHost for the UI_HOST. The two calls share no state, so the host may issue them in
 * either order or together.
 */
package request

import api.ApiService
import api.RequestBuilder
import app.request.BaseRequest
import callback.FragmentCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.selrolia.play.db.entity.BookChapter
import com.selrolia.play.entity.NovelInfo

/**
 * Loads a novel's details and chapters for the screen that owns the request.
 */
class NovelDetailRequest<UI_HOST> : BaseRequest<UI_HOST>() {

    fun loadDetail(bookId: Int, notify: FragmentCallback<UI_HOST, NovelInfo>) {
        val signedRequest = RequestBuilder.request("App.Book.Detail")
            .add("id", bookId.toString())
            .build()
        executeWithHost(retrofit(ApiService::class.java).bookDetail(signedRequest), notify)
    }

    fun loadChapters(bookId: Int, notify: FragmentCallback<UI_HOST, BaseListInfo<BookChapter>>) {
        // The chapter list names the book as book_id, while the detail call sends the same id as
        // id.
        val signedRequest = RequestBuilder.request("App.BookChapter.List")
            .add("book_id", bookId.toString())
            .build()
        executeWithHost(retrofit(ApiService::class.java).bookChapterList(signedRequest), notify)
    }
}
