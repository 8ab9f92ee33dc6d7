/*
 * Builds and sends the signed App.BookChapter.BatchBuy call with the novel, starting chapter,
 * count and option id. It toasts the server's description and, on success only, asks the app view
 * model to refresh the user.
 */
package com.selrolia.play.repository

import api.ApiService
import api.RequestBuilder
import app.request.BaseRequest
import com.selrolia.play.MyApplication
import toast.ToastUtil

/**
 * Coin purchases of novel chapters.
 */
class PayModel : BaseRequest<Any>() {

    /**
     * Buys chapters of a novel from chapterId on: num chapters, or the option percentId of the
     * batch offer. The server's answer is shown; a purchase reloads the user's coins.
     */
    fun buyChapters(novelId: Int, chapterId: Int, num: Int, percentId: Int) {
        val signedRequest = RequestBuilder.request("App.BookChapter.BatchBuy")
            .add("book_id", novelId.toString())
            .add("chapter_id", chapterId.toString())
            .add("num", num.toString())
            .add("percent_id", percentId.toString())
            .build()
        // The toast follows the refresh request on every reply, so the user always sees the
        // server's message.
        execute(retrofit(ApiService::class.java).bookChapterBatchBuy(signedRequest)) { result ->
            if ("success" == result.status) {
                MyApplication.getInstance().getAppViewModel().refreshUser()
            }
            ToastUtil.showToast(result.desc)
        }
    }
}
