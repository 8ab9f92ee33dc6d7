/*
 * Opens the SQLite file selrolia.db at version 1. On first creation it makes the auto-pay table
 * keyed by video_id, so each video has at most one row.
 */
package com.selrolia.play.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The app's local database: the auto-pay choice per video. */
class AppDatabaseHelper(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS $TABLE_AUTO_PAY (" +
                "video_id INTEGER PRIMARY KEY NOT NULL, " +
                "auto_pay INTEGER NOT NULL DEFAULT 0)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Version 1 is the only schema so far.
    }

    companion object {
        const val DB_NAME = "selrolia.db"
        /**
         * Raising this runs onUpgrade(), which as written leaves the tables unchanged.
         */
        const val DB_VERSION = 1
        const val TABLE_AUTO_PAY = "auto_pay_video_chapter"
    }
}
