package com.selrolia.play.entity

/** The auto-pay record of one video as the pay sheet stores it locally: the video and its auto_pay flag. */
data class AutoPayVideoChapter(
    var video_id: Int = 0,
    var auto_pay: Int = 0,
)
