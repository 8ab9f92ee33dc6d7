/*
 * Reuses VideoCoverAdapter's binding for cover and name, then writes the rank from the adapter
 * position.
 */
package adapters

import androidx.databinding.ViewDataBinding
import binding.VideoItemHomeRankPageBinding
import com.selrolia.play.R
import com.selrolia.play.entity.VideoInfo
import home.VideoCoverAdapter

/**
 * One rank tab of the home page, as a grid from rank 1: rank, cover and name. A tap opens the
 * video.
 */
class VideoRankAdapter(list: ArrayList<VideoInfo>) :
    VideoCoverAdapter(R.layout.video_item_home_rank_page, list) {

    fun setData(list: List<VideoInfo>) {
        setList(list)
    }

    override fun onBindItem(binding: ViewDataBinding, item: VideoInfo, position: Int) {
        // The rank is position + 1, so the third row shows 3, and it follows list order only while
        // rows are rebound after a change.
        super.onBindItem(binding, item, position)
        (binding as VideoItemHomeRankPageBinding).tvRank.text = (position + 1).toString()
    }
}
