/*
 * Lists a book's chapters as plain text rows and passes a tapped row to the item click listener.
 * When the view is created, a NovelDetailRequest attached to this fragment loads the chapters for
 * bookId, and the reply installs a new adapter; until then the list has no adapter and shows
 * nothing. bookId must be set before the view is made, normally through create, because
 * onViewCreated reads it only once.
 */
package com.selrolia.play.fragment.rank

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.LayoutItemAdapter
import com.selrolia.play.R
import com.selrolia.play.db.entity.BookChapter
import request.NovelDetailRequest

/**
 * The chapter page of the reader's contents sheet (ReadChapterFragment): the book's chapters; a
 * tapped one goes to the item click listener. Shows fragment_chapter.
 */
class ChapterFragment : Fragment(R.layout.fragment_chapter) {

    var bookId = 0
    var itemClickListener: LayoutItemAdapter.ItemClickListener<BookChapter>? = null
    private var currentChapterId = 0
    private var night = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)
        list.layoutManager = LinearLayoutManager(view.context)
        val request = NovelDetailRequest<ChapterFragment>()
        // The request needs this fragment as its host before it loads; the callback's first
        // argument is not used here.
        request.attach(this)
        // A null item list becomes an empty list, so the page shows no rows instead of failing.
        request.loadChapters(bookId) { _, data -> list.adapter = Rows(data.items ?: emptyList()) }
    }

    private inner class Rows(val chapters: List<BookChapter>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = chapters.size

        /**
         * Each row is a bare TextView; its padding values are raw pixels, not density-independent
         * units.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(48, 36, 48, 36) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val chapter = chapters[position]
            (holder.itemView as TextView).text = chapter.title
            // The listener is read at tap time, so one set after binding still gets the tap; with
            // none set, the tap does nothing.
            holder.itemView.setOnClickListener { itemClickListener?.onItemClick(it, chapter, position) }
        }
    }

    fun setNightMode(nightMode: Boolean) {
        night = nightMode
    }

    fun setChapterId(chapterId: Int) {
        currentChapterId = chapterId
    }

    companion object {
        fun create(bookId: Int, chapterId: Int, itemClickListener: LayoutItemAdapter.ItemClickListener<BookChapter>?): ChapterFragment {
            val fragment = ChapterFragment()
            fragment.bookId = bookId
            fragment.currentChapterId = chapterId
            fragment.itemClickListener = itemClickListener
            return fragment
        }
    }
}
