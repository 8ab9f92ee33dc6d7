/*
 * Plain holder that links a chapter to its novel through book_id, with zero and empty defaults.
 */
package com.selrolia.play.db.entity

/** A chapter of a novel: id, the novel (book_id), title and its number (sort). */
class BookChapter {
    var id: Int = 0
    var book_id: Int = 0
    var title: String = ""
    var sort: Int = 0
}
