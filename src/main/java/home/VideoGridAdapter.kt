package home

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import binding.VideoItemBookshelfGridBinding
import com.selrolia.play.R
import com.selrolia.play.entity.VideoInfo
import image.ImageLoader

/**
 * The shelf as a grid (video_item_bookshelf_grid): cover and name, with the selection mark in
 * edit mode. A tap opens or selects the video.
 */
class VideoGridAdapter(list: ArrayList<VideoInfo>, val context: Context) :
    ShelfVideoAdapter(R.layout.video_item_bookshelf_grid, list) {

    override fun onBindItem(binding: ViewDataBinding, item: VideoInfo, position: Int) {
        val cell = binding as VideoItemBookshelfGridBinding
        ImageLoader.load(cell.ivCover, item.thumb, 5)
        cell.tvName.text = item.name
        cell.ivSelect.visibility = if (editing && item.id != 0) View.VISIBLE else View.GONE
        cell.ivSelect.setImageResource(if (item.isSelect) R.mipmap.bookshelf_xz else R.mipmap.bookshelf_wxz)
        cell.root.setOnClickListener { onRowClick(it, item, position) }
    }
}
