package com.selrolia.play.fragment.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.adapter.LayoutItemAdapter
import binding.FragmentChapterBinding
import com.selrolia.play.R
import com.selrolia.play.db.entity.BookChapter

/**
 * The chapter page of the reader's contents sheet (ReadChapterFragment). Shows fragment_chapter.
 */
class ChapterFragment : Fragment() {

    var bookId = 0
    var itemClickListener: LayoutItemAdapter.ItemClickListener<BookChapter>? = null
    private var currentChapterId = 0
    private var night = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<FragmentChapterBinding>(inflater, R.layout.fragment_chapter, container, false).root
    }

    fun setNightMode(nightMode: Boolean) {
        night = nightMode
    }

    fun setChapterId(chapterId: Int) {
        currentChapterId = chapterId
    }

    companion object {
        fun create(bookId: Int, chapterId: Int, itemClickListener: LayoutItemAdapter.ItemClickListener<BookChapter>?): ChapterFragment {
            val f = ChapterFragment()
            f.bookId = bookId
            f.currentChapterId = chapterId
            f.itemClickListener = itemClickListener
            return f
        }
    }
}
