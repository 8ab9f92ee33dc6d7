/*
 * Uses VideoCoverAdapter with the shelf's grid cell layout; refresh swaps in a new list through
 * setList.
 */
package home

import com.selrolia.play.R
import com.selrolia.play.entity.VideoInfo

/**
 * The videos recommended under the shelf, in the shelf's grid cell (its selection mark stays
 * hidden).
 */
class RecommendAdapter(list: ArrayList<VideoInfo>) :
    VideoCoverAdapter(R.layout.video_item_bookshelf_grid, list) {

    /**
     * Replaces the shown videos with the given list.
     */
    fun refresh(list: ArrayList<VideoInfo>) {
        setList(list)
    }
}
