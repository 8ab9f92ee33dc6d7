/*
 * Sends a signed App.Video.DelVideoshelf call through a BaseRequest attached to the calling
 * activity, then either runs the caller's callback or toasts the server's description.
 */
package com.selrolia.play.repository

import android.app.Activity
import api.ApiService
import api.RequestBuilder
import app.request.BaseRequest
import toast.ToastUtil

/**
 * The user's video shelf.
 */
class BookShelfRepository {

    /**
     * Removes the videos (ids: comma list of video ids) from the shelf. onDeleted runs only when
     * the server removed them and the activity is still alive; otherwise the reason is shown.
     */
    fun deleteVideos(activity: Activity, ids: String, onDeleted: () -> Unit) {
        val request = BaseRequest<Activity>()
        // The request must be attached to its host before it executes.
        request.attach(activity)
        val signedRequest = RequestBuilder.request("App.Video.DelVideoshelf")
            .add("video_ids", ids)
            .build()
        request.executeWithHost(request.retrofit(ApiService::class.java).delVideoshelf(signedRequest)) { _, result ->
            if ("success" == result.status) {
                onDeleted()
            } else {
                ToastUtil.showToast(result.desc)
            }
        }
    }
}
