package app.home

import android.app.Activity
import androidx.databinding.ViewDataBinding
import app.adapter.LayoutItemAdapter
import binding.ItemFreeLimitBinding
import com.selrolia.play.R
import com.selrolia.play.entity.VideoInfo
import image.ImageLoader

/**
 * The home page's free-for-a-limited-time strip: cover and name of each video. A tap opens it.
 */
class FreeLimitAdapter(list: ArrayList<VideoInfo>, val activity: Activity) :
    LayoutItemAdapter<VideoInfo>(6, R.layout.item_free_limit, list) {

    override fun onBindItem(binding: ViewDataBinding, item: VideoInfo, position: Int) {
        val cell = binding as ItemFreeLimitBinding
        ImageLoader.load(cell.ivCover, item.thumb, 5)
        cell.tvName.text = item.name
        cell.root.setOnClickListener { item.goVideoDetail(it) }
    }
}
