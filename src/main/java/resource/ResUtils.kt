/*
 * Looks strings up through the application's locale context, not the system one.
 */
package resource

import androidx.annotation.StringRes
import com.selrolia.play.MyApplication

/** Resources read in the user's chosen language. */
object ResUtils {

    @JvmStatic
    fun getResString(@StringRes id: Int): String = MyApplication.getInstance().getLocaleContext().getString(id)
}
