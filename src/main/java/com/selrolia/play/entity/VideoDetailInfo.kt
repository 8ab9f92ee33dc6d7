/*
 * Plain holder of id, name, thumb and desc, empty or zero by default.
 */
package com.selrolia.play.entity

/** A video's details (App.Video.Detail). */
class VideoDetailInfo {
    var id: Int = 0
    var name: String = ""
    var thumb: String = ""
    var desc: String = ""
}
