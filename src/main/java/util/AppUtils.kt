package util

import android.content.Context

/** Facts about the app itself. */
object AppUtils {

    /** The app's name as the launcher shows it. */
    @JvmStatic
    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()
}
