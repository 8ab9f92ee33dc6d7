/*
 * Writes through the helper's writable database; the replace works because video_id is the table's
 * primary key.
 */
package com.selrolia.play.db

import com.selrolia.play.entity.AutoPayVideoChapter

/** Stores the auto-pay choice per video: one row per video, a new choice replaces the old one. */
class AutoPayVideoChapterDao(private val helper: AppDatabaseHelper) {

    fun insert(item: AutoPayVideoChapter) {
        helper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO ${AppDatabaseHelper.TABLE_AUTO_PAY} (video_id, auto_pay) VALUES (?, ?)",
            arrayOf<Any?>(item.video_id, item.auto_pay)
        )
    }
}
