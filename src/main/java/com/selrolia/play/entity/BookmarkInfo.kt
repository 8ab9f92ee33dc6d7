/*
 * Plain holder; book_id and chapter_id locate the mark, and time is kept as text, not parsed.
 */
package com.selrolia.play.entity

/** A bookmark of the reader: the chapter it marks, a piece of its text (content) and when it was made. */
class BookmarkInfo {
    var id: Int = 0
    var book_id: Int = 0
    var chapter_id: Int = 0
    var title: String = ""
    var content: String = ""
    var time: String = ""
}
