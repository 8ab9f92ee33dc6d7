/*
 * Holds app-wide observable state in StateLiveData fields that screens observe. refreshUser()
 * pulls the profile through UserRepository, stores it in UserLogin, then publishes it on userInfo,
 * so every observer sees the same profile.
 */
package com.selrolia.play

import com.selrolia.play.repository.UserRepository
import user.UserLogin

/**
 * App-wide state shared by the screens: the current user's profile, the "bookshelf must reload"
 * signal, and the network layer's progress and error signals. The user value stays null until a
 * screen or refreshUser() sets it.
 */
class AppViewModel {

    val userInfo = StateLiveData<UserInfo>()

    val isRefreashBookShelf = StateLiveData<Boolean>()

    val showProgressDialog = StateLiveData<Boolean>()

    val networkError = StateLiveData<Boolean>()

    /**
     * Reloads the logged-in user's profile (coins, VIP) from the server, saves it in the session
     * and publishes it. Does nothing while logged out.
     */
    fun refreshUser() {
        if (!UserLogin.isLogin()) return
        // The callback may run on any thread; update() chooses setValue or postValue, so
        // publishing works either way.
        UserRepository().loadUserInfo { info ->
            // A reply that arrives after a logout or a change of account is dropped.
            if (info != null && info.id == UserLogin.getUserId()) {
                UserLogin.saveUserInfo(info)
                userInfo.update(info)
            }
        }
    }
}
