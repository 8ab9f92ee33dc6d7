/*
 * Plain holder; a channel_type left unset reads as 0, the same as the video recommend page.
 */
package com.selrolia.play.entity

/** A channel tab of the book city: its title and channel_type (0 = the video recommend page). */
class HomeChannelInfo {
    var title: String = ""
    var channel_type: Int = 0
}
