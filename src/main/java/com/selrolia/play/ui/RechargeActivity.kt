/*
 * Only the start helpers hold logic: they put the book or video id, the chapter id and the content
 * type into the extras novel_id, chapter_id and content_type, with 0 for each when left out.
 */
package com.selrolia.play.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.selrolia.play.R

/**
 * Coin recharge. Opened from the mine page and the player's pay sheet with the last book or video
 * and chapter (type 1 = video, 0 = book, as for VIPActivity's content_type), and without them from
 * the batch pay / download dialogs when coins run short. Shows activity_recharge.
 */
class RechargeActivity : AppCompatActivity(R.layout.activity_recharge) {
    companion object {
        /** A null context (a detached fragment) opens nothing. */
        fun start(context: Context?, bookId: Int = 0, chapterId: Int = 0, type: Int = 0) {
            if (context == null) return
            // All three extras are always set, so the screen can read them without checking that
            // they are present.
            val intent = Intent(context, RechargeActivity::class.java)
            intent.putExtra("novel_id", bookId)
            intent.putExtra("chapter_id", chapterId)
            intent.putExtra("content_type", type)
            context.startActivity(intent)
        }

        /** Recharge on its own, for no book or video. */
        fun startSelf(context: Context?) {
            // The same as start with every default, so all three extras are 0.
            start(context)
        }
    }
}
