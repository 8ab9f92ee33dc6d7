/*
 * Pure arithmetic with no state.
 */
package app.util

/** Watch-time arithmetic. */
object TimeTracker {

    /**
     * Minutes between two millisecond times, a started minute counting as a whole one
     * (0 when end is not after start). The result is reported as the read minutes.
     */
    @JvmStatic
    fun computeDuration(start: Long, end: Long): Long {
        val ms = end - start
        if (ms <= 0) return 0
        // Adding 59,999 before dividing rounds up: 60,001 ms gives 2, and exactly 60,000 ms gives
        // 1.
        return (ms + 59_999L) / 60_000L
    }
}
