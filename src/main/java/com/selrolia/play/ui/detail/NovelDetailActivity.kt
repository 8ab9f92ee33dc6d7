/*
 * Offers start(), which opens the detail page with the book id in the "book_id" extra.
 */
package com.selrolia.play.ui.detail

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.selrolia.play.R

/**
 * A novel's detail page, opened by a deep link with a bookId and by the city tab for the stored
 * "first must read" book. Shows activity_novel_detail.
 */
class NovelDetailActivity : AppCompatActivity(R.layout.activity_novel_detail) {
    companion object {
        /** A null context (a detached fragment's activity) opens nothing. */
        fun start(activity: Context?, bookId: Int) {
            if (activity == null) return
            val intent = Intent(activity, NovelDetailActivity::class.java)
            // ReadActivity uses the same "book_id" key for its book id.
            intent.putExtra("book_id", bookId)
            activity.startActivity(intent)
        }
    }
}
