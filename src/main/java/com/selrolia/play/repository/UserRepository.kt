package com.selrolia.play.repository

import api.ApiService
import api.RequestBuilder
import app.request.BaseRequest
import callback.ResultCallback
import com.selrolia.play.UserInfo

/**
 * The user's profile on the server, for callers without a screen (the app view model) and for
 * the login: the logged-in user's profile, or the account of a signed-in Firebase user.
 */
class UserRepository : BaseRequest<Any>() {

    fun loadUserInfo(notify: ResultCallback<UserInfo>) {
        val signedRequest = RequestBuilder.request("App.User.Info").build()
        execute(retrofit(ApiService::class.java).userInfo(signedRequest), notify)
    }

    /** The account of a Firebase user (uid): his profile with the session token. */
    fun loadUserInfoByUid(uid: String, notify: ResultCallback<UserInfo>) {
        val signedRequest = RequestBuilder.request("App.User.LoginByUid")
            .add("uid", uid)
            .build()
        execute(retrofit(ApiService::class.java).userLoginByUid(signedRequest), notify)
    }
}
