/*
 * Sends the signed App.User.Info call with no fields and hands the reply straight to the caller's
 * ResultCallback; this class keeps nothing.
 */
package com.selrolia.play.repository

import api.ApiService
import api.RequestBuilder
import app.request.BaseRequest
import callback.ResultCallback
import com.selrolia.play.UserInfo

/** The logged-in user's profile on the server, for callers without a screen (the app view model). */
class UserRepository : BaseRequest<Any>() {

    fun loadUserInfo(notify: ResultCallback<UserInfo>) {
        val signedRequest = RequestBuilder.request("App.User.Info").build()
        execute(retrofit(ApiService::class.java).userInfo(signedRequest), notify)
    }
}
