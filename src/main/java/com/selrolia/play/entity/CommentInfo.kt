/*
 * Plain holder; user_id is text while the comment id is an int.
 */
package com.selrolia.play.entity

/** A comment: its id, its author (user_id) and text. */
class CommentInfo {
    var id: Int = 0
    var user_id: String = ""
    var content: String = ""
}
