/*
 * Opens the reader on a book's chapter. onCreate reads the "chapter_id" and "book_id" extras and
 * builds a ReadChapterFragment for the chapter. It sets the panel's bookId and places the panel in
 * readContent. The panel's pick callback writes the picked chapter's id back into chapterId.
 */
package com.selrolia.play.ui.read

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selrolia.play.R
import com.selrolia.play.fragment.rank.ReadChapterFragment

/**
 * The novel reader, opened by a deep link with a bookId and a chapterId. Shows activity_read with
 * the contents panel of that book; a chapter picked there becomes the current chapter.
 */
class ReadActivity : AppCompatActivity(R.layout.activity_read) {
    /**
     * Starts as the "chapter_id" extra (0 without it) and then follows each chapter picked in the
     * panel.
     */
    var chapterId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chapterId = intent.getIntExtra("chapter_id", 0)
        val panel = ReadChapterFragment.create(chapterId) { _, chapter, _ -> chapterId = chapter.id }
        // Without a "book_id" extra the panel keeps its own bookId. The value is set before the
        // transaction is committed.
        panel.bookId = intent.getIntExtra("book_id", panel.bookId)
        // Runs on every onCreate, including after a recreation. replace then swaps the restored
        // panel for a freshly built one.
        supportFragmentManager.beginTransaction().replace(R.id.readContent, panel).commit()
    }

    companion object {
        fun start(context: Context, bookId: Int, chapterId: Int) {
            val intent = Intent(context, ReadActivity::class.java)
            intent.putExtra("book_id", bookId)
            intent.putExtra("chapter_id", chapterId)
            context.startActivity(intent)
        }
    }
}
