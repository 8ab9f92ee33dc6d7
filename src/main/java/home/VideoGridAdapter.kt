/*
 * Binds each grid cell with VideoCoverAdapter.bindCover for the cover and name, then adds the
 * selection mark and the row tap from SelectableVideoAdapter.
 */
package home

import android.content.Context
import androidx.databinding.ViewDataBinding
import binding.VideoItemBookshelfGridBinding
import com.selrolia.play.R
import com.selrolia.play.entity.VideoInfo

/**
 * The shelf as a grid (video_item_bookshelf_grid): cover and name, with the selection mark in
 * edit mode. A tap opens or selects the video.
 */
class VideoGridAdapter(list: ArrayList<VideoInfo>, context: Context) :
    SelectableVideoAdapter(R.layout.video_item_bookshelf_grid, list) {

    override fun onBindItem(binding: ViewDataBinding, item: VideoInfo, position: Int) {
        // The cast holds only because the superclass is given video_item_bookshelf_grid as the
        // layout.
        val cell = binding as VideoItemBookshelfGridBinding
        VideoCoverAdapter.bindCover(cell.root, item)
        bindSelectMark(cell.ivSelect, item)
        cell.root.setOnClickListener { onRowClick(it, item, position) }
    }
}
