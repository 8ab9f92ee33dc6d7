package app.home

import android.app.Activity
import com.selrolia.play.R
import com.selrolia.play.entity.VideoInfo
import home.VideoCoverAdapter

/**
 * The home page's free-for-a-limited-time strip: cover and name of each video. A tap opens it.
 */
class FreeLimitAdapter(list: ArrayList<VideoInfo>, activity: Activity) :
    VideoCoverAdapter(R.layout.item_free_limit, list)
