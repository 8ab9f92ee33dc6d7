/*
 * Binds a video cell's cover and name and opens the video on a tap. The grid and rank adapters
 * also use the companion's bindCover, so every layout they bind must contain an ivCover and a
 * tvName.
 */
package home

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.adapter.LayoutItemAdapter
import com.selrolia.play.R
import com.selrolia.play.entity.VideoInfo
import image.ImageLoader

/**
 * Video cells whose layout has an ivCover and a tvName: the video's cover and name. A tap opens
 * the video.
 */
open class VideoCoverAdapter(layoutId: Int, list: ArrayList<VideoInfo>) :
    LayoutItemAdapter<VideoInfo>(6, layoutId, list) {

    override fun onBindItem(binding: ViewDataBinding, item: VideoInfo, position: Int) {
        bindCover(binding.root, item)
        binding.root.setOnClickListener { item.goVideoDetail(it) }
    }

    companion object {
        /** Shows [item]'s cover and name in the ivCover and tvName of [row]. */
        fun bindCover(row: View, item: VideoInfo) {
            // The cover is cropped to fill the view and its corners are rounded by 5 dp through
            // ImageLoader.load.
            ImageLoader.load(row.findViewById(R.id.ivCover), item.thumb, 5)
            row.findViewById<TextView>(R.id.tvName).text = item.name
        }
    }
}
