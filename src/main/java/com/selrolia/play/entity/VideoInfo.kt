/*
 * Serves both as a parsed video row and as a client-built container row of the home list, whose
 * constructor argument becomes datatype. goVideoDetail() opens the player from a view's context
 * with video_id and chapter_id.
 */
package com.selrolia.play.entity

import android.view.View
import com.selrolia.play.ui.VideoPlayerActivity

/**
 * A video (a series of episodes) as the lists of the server send it: shelf, history, ranks,
 * banners, recommendations. JSON key = property name. video_id is the video's own id in every
 * list; id is the row's id (the shelf or history row; in plain video lists the video id again).
 * chapter_id is the episode to start at (the last watched one on the shelf and in the history),
 * 0 for the first.
 *
 * The home list also builds client-side rows: VideoInfo(type = N) is a row of the home adapter
 * (datatype N) holding other videos in list. isSelect is the edit-mode selection.
 *
 * Kotlin properties: Kotlin reads them as properties (video.id, video.isSelect = x), Java through
 * getId(), getVideo_id(), setSelect(x).
 */
class VideoInfo(type: Int = 0) {
    var id: Int = 0
    var video_id: Int = 0
    var chapter_id: Int = 0
    var name: String = ""
    var thumb: String = ""
    var must_read: String = ""
    /** The banner position the video was shown in (shelf banner). */
    var position_id: Int = 0

    /** Row type in the home list (see HomeAdapter): 0 grid, 1 banner, 2 ranks, 3 picks, 4 placeholder, 8 free-limit. */
    var datatype: Int = type

    @Transient
    var isSelect: Boolean = false

    @Transient
    var list: ArrayList<VideoInfo>? = null

    /** Opens the player on this video, at chapter_id when known. */
    fun goVideoDetail(view: View?) {
        // A null view returns before anything starts, because there is no context to launch from.
        // The player receives video_id, not id.
        VideoPlayerActivity.start(view?.context ?: return, video_id, chapter_id, thumb, name)
    }
}
