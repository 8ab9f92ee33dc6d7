/*
 * Sums the file sizes under the internal and external cache folders and turns the byte count into
 * a short label. getCacheSize walks both folders with the recursive sizeOf, and format picks kb,
 * MB or GB by size.
 */
package helper

import android.content.Context
import java.io.File
import java.util.Locale

/** Size of the app's caches (internal and external cache folders, where Glide keeps its images). */
object CacheHelper {

    /** The total cache size as a short label, e.g. "0kb", "512.0kb", "12.3MB". */
    @JvmStatic
    fun getCacheSize(context: Context?): String {
        // A null context gives "0kb".
        if (context == null) return format(0L)
        var size = sizeOf(context.cacheDir)
        size += sizeOf(context.externalCacheDir)
        return format(size)
    }

    /**
     * Folders add up their children recursively. A missing folder, or one whose listFiles returns
     * null, adds 0.
     */
    private fun sizeOf(file: File?): Long {
        if (file == null || !file.exists()) return 0L
        if (file.isFile) return file.length()
        var total = 0L
        file.listFiles()?.forEach { total += sizeOf(it) }
        return total
    }

    private fun format(bytes: Long): String {
        // Example: 1,536 bytes is 1.5, giving "1.5kb"; 500 bytes is under 1 kb and gives "0kb".
        val kb = bytes / 1024.0
        if (kb < 1) return "0kb"
        // Locale.US keeps the dot as the decimal mark in every app language.
        if (kb < 1024) return String.format(Locale.US, "%.1fkb", kb)
        val mb = kb / 1024.0
        if (mb < 1024) return String.format(Locale.US, "%.1fMB", mb)
        return String.format(Locale.US, "%.1fGB", mb / 1024.0)
    }
}
