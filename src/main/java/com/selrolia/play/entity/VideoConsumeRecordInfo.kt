/*
 * Plain holder; year and time are separate text fields, and coins is the amount spent.
 */
package com.selrolia.play.entity

/** One coin spending on videos (App.User.ConsumeVideoLog). */
class VideoConsumeRecordInfo {
    var video_id: Int = 0
    var chapter_id: Int = 0
    var name: String = ""
    var coins: Int = 0
    var year: String = ""
    var time: String = ""
}
