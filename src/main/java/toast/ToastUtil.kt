/*
 * Both entry points end in show. show drops empty text, picks an application context and shows a
 * short toast on the main thread, either directly or posted through mainHandler.
 */
package toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.selrolia.play.MyApplication

/**
 * Short messages to the user. Empty messages are skipped; calls from a background thread are
 * moved to the main thread.
 */
object ToastUtil {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Shows msg with the application context. */
    @JvmStatic
    fun showToast(msg: String?) {
        show(MyApplication.getInstance(), msg)
    }

    /** Shows msg with the given context (the application context when null). */
    @JvmStatic
    fun show(context: Context?, msg: String?) {
        if (msg.isNullOrEmpty()) return
        // The application context is used even when an Activity is passed, so a posted toast never
        // holds on to the Activity.
        val ctx = context?.applicationContext ?: MyApplication.getInstance()
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
        } else {
            mainHandler.post { Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show() }
        }
    }
}
