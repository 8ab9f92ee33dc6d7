package home

import android.view.View
import androidx.databinding.ViewDataBinding
import app.adapter.LayoutItemAdapter
import binding.VideoItemBookshelfGridBinding
import com.selrolia.play.R
import com.selrolia.play.entity.VideoInfo
import image.ImageLoader

/**
 * The videos recommended under the shelf, in the shelf's grid cell (cover and name, never a
 * selection mark). A tap opens the video.
 */
class RecommendAdapter(list: ArrayList<VideoInfo>) :
    LayoutItemAdapter<VideoInfo>(6, R.layout.video_item_bookshelf_grid, list) {

    fun refresh(list: ArrayList<VideoInfo>) {
        setList(list)
    }

    override fun onBindItem(binding: ViewDataBinding, item: VideoInfo, position: Int) {
        val cell = binding as VideoItemBookshelfGridBinding
        ImageLoader.load(cell.ivCover, item.thumb, 5)
        cell.tvName.text = item.name
        cell.ivSelect.visibility = View.GONE
        cell.root.setOnClickListener { item.goVideoDetail(it) }
    }
}
