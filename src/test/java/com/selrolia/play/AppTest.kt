package com.selrolia.play

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.gson.Gson
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import user.UserLogin
import java.time.Duration

/** Base of the tests: the backend stand-in on this machine, fresh for every test; helpers to wait and sign in. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val backend: BackendServer = server

    companion object {
        /** One stand-in per test JVM, on a free port that the app's base URL setting points at. */
        val server: BackendServer by lazy {
            val port = java.net.ServerSocket(0).use { it.localPort }
            System.setProperty("selrolia.baseUrl", "http://127.0.0.1:$port/")
            BackendServer.start(port)
        }
    }

    @Before
    fun resetBackend() {
        backend.reset()
    }

    @After
    fun signOut() {
        FirebaseAuth.getInstance().signOut()
    }

    /** Runs the main looper until the condition holds (answers of the backend arrive on other threads). */
    fun waitFor(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** Runs the main looper's clock forward by ms. */
    fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Lets pending answers arrive when a test checks that nothing happens. */
    fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Signs in a seeded user as the sign-in service and the app's login would: Firebase user, then UserLogin. */
    fun signIn(id: String = "1001") {
        val user = user(id)
        FirebaseAuth.getInstance().updateCurrentUser(FirebaseUser(user.uid))
        UserLogin.saveUserInfo(Gson().fromJson("{\"id\":\"$id\",\"token\":\"${user.token}\",\"user_name\":\"${user.name}\",\"coins\":\"${user.coins}\"}", UserInfo::class.java))
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** A seeded user's state on the backend stand-in. */
    fun user(id: String = "1001") = backend.store.users[id]!!

    /** The class name of the activity that [a] started last, or null. */
    fun next(a: Activity) = shadowOf(a).nextStartedActivity?.component?.className

    fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()
}
