package com.selrolia.play.entity

/** A tab of the main screen: its title and its icons when not selected and selected. */
class TabInfo(
    var title: String,
    var nolimage_src: Int,
    var selimage_src: Int,
)
