/*
 * Holds the book id, item click listener and night flag that the contents sheet hands to its
 * bookmark page. create builds a page with the id and listener already set. setNightMode changes
 * the flag after creation.
 */
package com.selrolia.play.fragment.rank

import androidx.fragment.app.Fragment
import app.adapter.LayoutItemAdapter
import com.selrolia.play.R
import com.selrolia.play.db.entity.BookChapter

/**
 * The bookmark page of the reader's contents sheet (ReadChapterFragment). The mapper names no
 * layout of its own for it, so it shows the sheet's list page, fragment_chapter.
 */
class BookmarkFragment : Fragment(R.layout.fragment_chapter) {

    var bookId = 0
    var itemClickListener: LayoutItemAdapter.ItemClickListener<BookChapter>? = null
    private var night = false

    fun setNightMode(nightMode: Boolean) {
        night = nightMode
    }

    companion object {
        /**
         * The values are plain properties, not fragment arguments, so they are not restored when
         * the system recreates the fragment with its empty constructor.
         */
        fun create(bookId: Int, itemClickListener: LayoutItemAdapter.ItemClickListener<BookChapter>?): BookmarkFragment {
            val fragment = BookmarkFragment()
            fragment.bookId = bookId
            fragment.itemClickListener = itemClickListener
            return fragment
        }
    }
}
