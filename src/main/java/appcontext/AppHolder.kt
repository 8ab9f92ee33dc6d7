package appcontext

import android.content.Context
import com.selrolia.play.MyApplication

/** Hands out the application context to code that has no screen at hand. */
object AppHolder {

    @JvmStatic
    val context: Context
        get() = MyApplication.getInstance()
}
