/*
 * Reuses VideoCategoryInfo for its entries and starts with an empty list.
 */
package com.selrolia.play.entity

/** The category index of the novel side (App.BookCategory.Index): categories with their id and name. */
class BookCategoryIndexInfo {
    var categories: List<VideoCategoryInfo> = arrayListOf()
}
