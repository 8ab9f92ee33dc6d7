/*
 * Builds and shows the dialog at once. The OK button has no listener, so it only dismisses the
 * dialog.
 */
package alert

import android.app.Activity
import android.app.AlertDialog

/** Shows a message in a simple alert with one OK button, e.g. a server's reason for a failure. */
object AlertHelper {

    @JvmStatic
    fun show(activity: Activity?, msg: String?) {
        // Nothing is shown for a null or finishing activity or for null or empty text.
        if (activity == null || activity.isFinishing || msg.isNullOrEmpty()) return
        AlertDialog.Builder(activity)
            .setMessage(msg)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
