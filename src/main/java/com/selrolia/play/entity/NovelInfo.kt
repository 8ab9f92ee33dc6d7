/*
 * Plain holder; score is a Double while the view and favourite totals are ints. Numbers start at
 * zero and text fields start empty.
 */
package com.selrolia.play.entity

/**
 * A novel as the rank and detail answers send it: must_read is its "must read" text; total_views,
 * total_favors and score are what the rankings sort by.
 */
class NovelInfo {
    var id: Int = 0
    var name: String = ""
    var author: String = ""
    var thumb: String = ""
    var desc: String = ""
    var must_read: String = ""
    var total_views: Int = 0
    var total_favors: Int = 0
    var score: Double = 0.0
}
