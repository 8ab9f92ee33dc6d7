/*
 * Base of all these Robolectric tests. On first use it starts one local BackendServer for the JVM
 * and points the "selrolia.baseUrl" system property at it. The server's store is reset before each
 * test. After each test, the base waits until OkHttp has no running or queued calls and the main
 * looper is idle, then signs out of FirebaseAuth. Network answers arrive on other threads, so
 * waitFor and settle pump the main looper while polling. signInAs replays the login screen's
 * activity-for-result exchange with the sign-in form by hand.
 */
package com.selrolia.play

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import api.ApiClient
import backend.BackendServer
import com.firebase.ui.auth.SignInActivity
import com.google.firebase.auth.FirebaseAuth
import com.selrolia.play.ui.LoginActivity
import java.time.Duration
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import user.UserLogin

/** Base of the tests: the backend stand-in on this machine, fresh for every test; helpers to wait and sign in. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * Every test instance shares the one server from the companion object.
     */
    val backend: BackendServer = server

    companion object {
        /** One stand-in per test JVM, on a free port that the app's base URL setting points at. */
        val server: BackendServer by lazy {
            // Port 0 asks the OS for a free port. use closes that socket again before
            // BackendServer binds the port.
            val port = java.net.ServerSocket(0).use { it.localPort }
            // The property is set before the server starts, so requests built afterwards use this
            // address; the failure test in AdaptersAndRequestsTest swaps it and restores it.
            System.setProperty("selrolia.baseUrl", "http://127.0.0.1:$port/")
            BackendServer.start(port)
        }
    }

    @Before
    fun resetBackend() {
        // Clears what earlier tests changed in the store (users, orders, videos, seed), so each
        // test starts from the seeded data.
        backend.reset()
    }

    /** Lets the answers that this test asked for arrive inside it, so that none runs in the next test. */
    @After
    fun signOut() {
        // The dispatcher of the OkHttpClient behind ApiClient's Retrofit counts that client's
        // running and queued calls.
        val calls = (ApiClient.retrofit().callFactory() as OkHttpClient).dispatcher()
        // Idle also when the last answer, posted just before its call ended, has run (and started no other call).
        waitFor("answers still on their way") {
            calls.runningCallsCount() + calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle
        }
        FirebaseAuth.getInstance().signOut()
    }

    /** Runs the main looper until the condition holds (answers of the backend arrive on other threads). */
    fun waitFor(what: String = "condition", condition: () -> Boolean) {
        // Gives up after 5000 ms with an AssertionError naming what was awaited.
        val end = System.currentTimeMillis() + 5000
        while (true) {
            // idle runs every task already posted to the main looper, so callbacks delivered there
            // have run before the condition is checked; the 10 ms sleep lets network threads move
            // on.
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
        // 30 rounds of looper idling with 10 ms sleeps, about 300 ms, gives late answers time to
        // arrive before a test checks that nothing changed.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Signs in as a user does: the login screen (opened with [intent]) runs the sign-in stand-in with [email]. */
    fun signInAs(email: String, intent: Intent? = null): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        // The login screen starts the sign-in form for a result on creation; its intent and
        // request code are taken so the result can be fed back.
        val (request, code) = shadowOf(login).nextStartedActivityForResult.let { it.intent to it.requestCode }
        val form = Robolectric.buildActivity(SignInActivity::class.java, request).setup().get()
        form.findViewById<EditText>(android.R.id.edit).setText(email)
        form.findViewById<View>(android.R.id.button1).performClick()
        // Feeds the form's result code and intent back to the login activity, as the platform
        // would when the form finishes.
        shadowOf(login).callOnActivityResult(code, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        // Clearing the queue makes next() and nextStartedActivity see only activities started
        // after sign-in.
        shadowOf(login).clearNextStartedActivities()
        return login
    }

    /** Signs in a seeded user with their email. */
    fun signIn(id: String = "1001") {
        // The seeded user's uid is what gets typed into the sign-in form.
        signInAs(user(id).uid)
        // Sign-in finishes asynchronously, so this waits until UserLogin reports the expected id.
        waitFor("session of $id") { UserLogin.getUserId() == id }
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** A seeded user's state on the backend stand-in. */
    fun user(id: String = "1001") = backend.store.users[id]!!

    /** The class name of the activity that [a] started last, or null. */
    fun next(a: Activity) = shadowOf(a).nextStartedActivity?.component?.className

    /**
     * Helpers for reading a TextView's text by id from a view or a dialog.
     */
    fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()
}
