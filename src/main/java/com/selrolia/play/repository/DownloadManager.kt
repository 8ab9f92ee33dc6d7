/*
 * A BaseRequest of its own that turns its four numbers into a signed App.BookChapter.BatchDownload
 * call and sends it. On success it asks the app view model to reload the user. The server's
 * description is toasted either way.
 */
package com.selrolia.play.repository

import api.ApiService
import api.RequestBuilder
import app.request.BaseRequest
import com.selrolia.play.MyApplication
import toast.ToastUtil

/**
 * Batch downloads of novel chapters.
 */
class DownloadManager : BaseRequest<Any>() {

    /**
     * Downloads chapters of a novel from chapterId on: num chapters (-1 = as many as the option
     * covers), the share percent of the remaining ones. Paid chapters cost coins, so a download
     * reloads the user's coins; the server's answer is shown.
     */
    fun batchDownload(novelId: Int, chapterId: Int, num: Int, percent: Int) {
        val signedRequest = RequestBuilder.request("App.BookChapter.BatchDownload")
            .add("book_id", novelId.toString())
            .add("chapter_id", chapterId.toString())
            .add("num", num.toString())
            .add("percent", percent.toString())
            .build()
        execute(retrofit(ApiService::class.java).bookChapterBatchDownload(signedRequest)) { result ->
            if ("success" == result.status) {
                MyApplication.getInstance().getAppViewModel().refreshUser()
            }
            // Shown on success and failure alike, after any refresh has been requested.
            ToastUtil.showToast(result.desc)
        }
    }
}
