/*
 * Wraps a click block so that taps arriving within 600 ms of the last accepted tap on the same
 * view are dropped.
 */
package helper

import android.os.SystemClock
import android.view.View

/** Click listeners that ignore repeated taps. */
object ClickHelper {

    /** Taps closer than this to the previous accepted tap are ignored. */
    private const val MIN_INTERVAL_MS = 600L

    @JvmStatic
    fun setOnSingleClickListener(view: View, block: () -> Unit) {
        // Each call gets its own lastClick, captured by the listener, so views do not share the
        // interval.
        var lastClick = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // Example: taps at 1000, 1300 and 1700 ms run the first and the third; 1300 is dropped
            // (300 < 600), and 1700 is 700 after the last accepted tap.
            if (lastClick == 0L || now - lastClick >= MIN_INTERVAL_MS) {
                lastClick = now
                block()
            }
        }
    }
}
