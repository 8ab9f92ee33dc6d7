package home

import androidx.databinding.ViewDataBinding
import app.adapter.LayoutItemAdapter
import binding.VideoItemRankBinding
import com.selrolia.play.R
import com.selrolia.play.entity.VideoInfo
import image.ImageLoader

/**
 * A rank list below its top three (those are shown above the list), so the first row is rank 4:
 * rank, cover, name and the one-line pitch. A tap opens the video.
 */
class VideoRankAdapter(list: ArrayList<VideoInfo>) :
    LayoutItemAdapter<VideoInfo>(6, R.layout.video_item_rank, list) {

    /** The rank the list shows (the rank page's type). */
    var rankType = 1
        private set

    fun setRankType(rankType: Int) {
        this.rankType = rankType
    }

    fun setData(list: ArrayList<VideoInfo>) {
        setList(list)
    }

    override fun onBindItem(binding: ViewDataBinding, item: VideoInfo, position: Int) {
        val row = binding as VideoItemRankBinding
        row.tvRank.text = (position + TOP_COUNT + 1).toString()
        ImageLoader.load(row.ivCover, item.thumb, 5)
        row.tvName.text = item.name
        row.tvDesc.text = item.must_read
        row.root.setOnClickListener { item.goVideoDetail(it) }
    }

    private companion object {
        /** Ranks shown above the list. */
        const val TOP_COUNT = 3
    }
}
