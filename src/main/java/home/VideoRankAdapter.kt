/*
 * Binds rank rows on top of VideoCoverAdapter. The superclass sets the cover, the name and the
 * tap, and this class adds the rank number and the must_read text.
 */
package home

import androidx.databinding.ViewDataBinding
import binding.VideoItemRankBinding
import com.selrolia.play.R
import com.selrolia.play.entity.VideoInfo

/**
 * A rank list below its top three (those are shown above the list), so the first row is rank 4:
 * rank, cover, name and the one-line pitch. A tap opens the video.
 */
class VideoRankAdapter(list: ArrayList<VideoInfo>) :
    VideoCoverAdapter(R.layout.video_item_rank, list) {

    /** The rows look the same for every rank type. */
    fun setRankType(rankType: Int) {}

    fun setData(list: ArrayList<VideoInfo>) {
        setList(list)
    }

    override fun onBindItem(binding: ViewDataBinding, item: VideoInfo, position: Int) {
        super.onBindItem(binding, item, position)
        val row = binding as VideoItemRankBinding
        // Adapter position 0 shows 4 (0 + 3 + 1), and position 6 shows 10.
        row.tvRank.text = (position + TOP_COUNT + 1).toString()
        row.tvDesc.text = item.must_read
    }

    private companion object {
        /** Ranks shown above the list. */
        const val TOP_COUNT = 3
    }
}
