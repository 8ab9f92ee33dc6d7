/*
 * Launches the sign-in flow once, then turns its result into the app's login: the Firebase uid
 * goes to UserPresenter, the returned info is saved through UserLogin, and the screen finishes.
 */
package com.selrolia.play.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.firebase.ui.auth.AuthUI
import com.selrolia.play.R
import presenter.UserPresenter
import user.UserLogin

/**
 * Login screen, opened by every "log in" entry (mine page, shelf, welfare, player, pay sheet,
 * sign dialog). Shows activity_login and runs FirebaseUI's sign-in; a signed-in Firebase user
 * becomes the app's session (App.User.LoginByUid), then the screen closes. A cancelled sign-in
 * closes it with nobody signed in.
 */
class LoginActivity : AppCompatActivity(R.layout.activity_login) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a first start: after a recreation the sign-in flow is already open and its
        // result still comes back to onActivityResult.
        if (savedInstanceState == null) {
            startActivityForResult(AuthUI.getInstance().createSignInIntentBuilder().build(), RC_SIGN_IN)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val user = Firebase.auth.currentUser
        // A different request code, a non-OK result or no current Firebase user closes the screen
        // without a login; the user is read from Firebase, not from data.
        if (requestCode != RC_SIGN_IN || resultCode != RESULT_OK || user == null) {
            finish()
            return
        }
        val presenter = UserPresenter<LoginActivity>()
        presenter.attach(this)
        // The callback's activity argument, not a captured reference, is the instance that is
        // finished.
        presenter.loadUserInfoByUid(user.uid) { activity, info ->
            UserLogin.saveUserInfo(info)
            activity.finish()
        }
    }

    companion object {
        /**
         * Ties the sign-in result to its launch in onCreate; it only has to stay distinct from
         * other request codes this activity uses.
         */
        private const val RC_SIGN_IN = 1001
    }
}
