/*
 * Same shape as the novel side's index: a list that starts empty.
 */
package com.selrolia.play.entity

/** The category index of the video side (App.VideoCategory.Index). */
class VideoCategoryIndexInfo {
    var categories: List<VideoCategoryInfo> = arrayListOf()
}
