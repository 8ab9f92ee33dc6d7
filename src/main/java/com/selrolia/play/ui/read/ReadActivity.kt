package com.selrolia.play.ui.read

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.selrolia.play.R

/**
 * The novel reader, opened by a deep link with a bookId and a chapterId. Shows activity_read.
 */
class ReadActivity : AppCompatActivity(R.layout.activity_read) {
    companion object {
        fun start(context: Context, bookId: Int, chapterId: Int) {
            val intent = Intent(context, ReadActivity::class.java)
            intent.putExtra("book_id", bookId)
            intent.putExtra("chapter_id", chapterId)
            context.startActivity(intent)
        }
    }
}
