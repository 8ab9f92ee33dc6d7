/*
 * Sends a signed App.Home.PositionClick call carrying the position id and passes the SimpleReturn
 * reply unchanged to the caller's callback.
 */
package com.selrolia.play.repository

import api.ApiService
import api.RequestBuilder
import app.request.BaseRequest
import callback.ResultCallback
import com.selrolia.play.entity.SimpleReturn

/**
 * Videos outside a screen's own requests.
 */
class VideoRepository : BaseRequest<Any>() {

    /** Records a tap on a video of a banner position (positionId) before the video opens. */
    fun loadVideoStatus(positionId: Int, notify: ResultCallback<SimpleReturn>) {
        val signedRequest = RequestBuilder.request("App.Home.PositionClick")
            .add("position_id", positionId.toString())
            .build()
        execute(retrofit(ApiService::class.java).positionClick(signedRequest), notify)
    }
}
