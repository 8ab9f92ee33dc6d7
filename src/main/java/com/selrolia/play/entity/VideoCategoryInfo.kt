/*
 * Plain holder with an id, a name and a views count, all zero or empty by default.
 */
package com.selrolia.play.entity

/** A video category (App.Home.CategoryBook, App.VideoHome.ForbidTop3 with its views, App.VideoCategory.Index). */
class VideoCategoryInfo {
    var id: Int = 0
    var name: String = ""
    var views: Int = 0
}
