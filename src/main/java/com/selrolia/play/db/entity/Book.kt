/*
 * Plain mutable holder whose fields start at 0 or an empty string.
 */
package com.selrolia.play.db.entity

/** A novel kept on the device (downloads): id, name, author and cover. */
class Book {
    var id: Int = 0
    var name: String = ""
    var author: String = ""
    var thumb: String = ""
}
