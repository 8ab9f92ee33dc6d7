package adapters

import androidx.databinding.ViewDataBinding
import app.adapter.LayoutItemAdapter
import binding.VideoItemHomeRankPageBinding
import com.selrolia.play.R
import com.selrolia.play.entity.VideoInfo
import image.ImageLoader

/**
 * One rank tab of the home page, as a grid from rank 1: rank, cover and name. A tap opens the
 * video.
 */
class VideoRankAdapter(list: ArrayList<VideoInfo>) :
    LayoutItemAdapter<VideoInfo>(6, R.layout.video_item_home_rank_page, list) {

    fun setData(list: List<VideoInfo>) {
        setList(list)
    }

    override fun onBindItem(binding: ViewDataBinding, item: VideoInfo, position: Int) {
        val cell = binding as VideoItemHomeRankPageBinding
        cell.tvRank.text = (position + 1).toString()
        ImageLoader.load(cell.ivCover, item.thumb, 5)
        cell.tvName.text = item.name
        cell.root.setOnClickListener { item.goVideoDetail(it) }
    }
}
