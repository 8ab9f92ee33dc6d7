/*
 * Every request goes through the private enqueue. It sends the Retrofit call asynchronously and
 * splits the answer: success goes to a lambda, and failure goes to the shared onFailure, which
 * updates the app view model and shows a toast. execute and executeWithHost differ only in that
 * lambda. executeWithHost reads host when the answer arrives, so the host must be attached by
 * then, and a later attach changes which screen receives the answer.
 */
package app.request

import android.app.Activity
import android.util.Log
import androidx.fragment.app.Fragment
import api.ApiClient
import api.ApiResponse
import callback.FragmentCallback
import callback.ResultCallback
import com.selrolia.play.MyApplication
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import toast.ToastUtil

/**
 * Base of the request classes (the presenters of the screens). UI_HOST is the screen that owns
 * the request: whoever creates the request attaches it ([attach], as the base screens do), and
 * host-bound answers are handed to it.
 *
 * An answer reaches its callback only on success, on the main thread; a host-bound one only while
 * the host is alive (an activity not finishing or destroyed, a fragment added with its view). On
 * failure (no connection, HTTP error, ret != 200, or a business failure {"status":"fail"} where
 * the entity is not a SimpleReturn) the callback is not called: the app-wide signals are set
 * (networkError true, showProgressDialog false) and the message is shown as a toast.
 */
open class BaseRequest<UI_HOST> {

    /** The screen that owns this request; null until attached. */
    var host: UI_HOST? = null

    fun attach(host: UI_HOST) {
        this.host = host
    }

    /**
     * Returns a service implementation from ApiClient, used to build the calls passed to execute.
     */
    fun <S> retrofit(service: Class<S>): S = ApiClient.create(service)

    /** Sends the call and hands the data to [callback]. */
    fun <T> execute(call: Call<ApiResponse<T>>, callback: ResultCallback<T>) {
        enqueue(call) { data -> callback.onResult(data) }
    }

    /** Sends the call and hands the host and the data to [callback] while the host is alive. */
    fun <T> executeWithHost(call: Call<ApiResponse<T>>, callback: FragmentCallback<UI_HOST, T>) {
        enqueue(call) { data ->
            val current = host
            // A missing host only logs, while a host that is no longer alive drops the answer
            // without a log.
            if (current == null) {
                Log.w(TAG, "Answer dropped: the request has no host attached")
            } else if (isAlive(current)) {
                callback.onResult(current, data)
            }
        }
    }

    private fun <T> enqueue(call: Call<ApiResponse<T>>, onSuccess: (T) -> Unit) {
        call.enqueue(object : Callback<ApiResponse<T>> {
            override fun onResponse(call: Call<ApiResponse<T>>, response: Response<ApiResponse<T>>) {
                val body = response.body()
                // A non-2xx status or an empty body fails with the status line, for example "HTTP
                // 500 Internal Server Error".
                if (!response.isSuccessful || body == null) {
                    onFailure("HTTP " + response.code() + " " + response.message())
                    return
                }
                val data = body.data
                // A success flag with null data also counts as a failure, so onSuccess never
                // receives null.
                if (!body.isSuccess || data == null) {
                    onFailure(body.errorMessage())
                    return
                }
                // A success clears a network error left by an earlier failure before the data is
                // delivered.
                clearNetworkError()
                onSuccess(data)
            }

            override fun onFailure(call: Call<ApiResponse<T>>, t: Throwable) {
                // A cancelled call ends quietly, with no toast and no change to the shared
                // signals.
                if (call.isCanceled) return
                Log.w(TAG, "Request failed", t)
                // The call is qualified so it reaches the request's onFailure(String?) and not
                // this callback's own.
                this@BaseRequest.onFailure(t.message)
            }
        })
    }

    private fun onFailure(message: String?) {
        // When application() yields null, the failure is dropped without a toast.
        val app = application() ?: return
        val state = app.getAppViewModel()
        state.showProgressDialog.update(false)
        state.networkError.update(true)
        ToastUtil.show(app, message)
    }

    private fun clearNetworkError() {
        val networkError = application()?.getAppViewModel()?.networkError ?: return
        // The flag is written only when it is true, so a success leaves an unchanged signal alone.
        if (networkError.value == true) networkError.update(false)
    }

    private fun application(): MyApplication? = try {
        MyApplication.getInstance()
    } catch (e: IllegalStateException) {
        null
    }

    /**
     * A fragment counts as alive only when its activity is alive too. A host of any other type
     * always counts as alive.
     */
    private fun isAlive(host: Any?): Boolean = when (host) {
        is Fragment -> host.isAdded && host.view != null && host.activity.let { it != null && isAlive(it) }
        is Activity -> !host.isFinishing && !host.isDestroyed
        else -> true
    }

    companion object {
        private const val TAG = "BaseRequest"
    }
}
