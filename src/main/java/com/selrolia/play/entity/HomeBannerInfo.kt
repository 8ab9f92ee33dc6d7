/*
 * Describes a tappable banner and routes a tap through jump(), which picks a destination screen by
 * type and starts it from the given context. The class is open, and VideoHomeBannerInfo extends it
 * to reuse the same fields and routing.
 */
package com.selrolia.play.entity

import android.content.Context
import android.content.Intent
import com.selrolia.play.WebActivity
import com.selrolia.play.ui.RechargeActivity
import com.selrolia.play.ui.VIPActivity
import com.selrolia.play.ui.VideoPlayerActivity
import com.selrolia.play.ui.WelfareActivity

/**
 * A banner (or notice) of one of the app's positions (App.Home.Position): title, image (thumb)
 * and where a tap leads, by type: 1 a video (video_id, from chapter_id), 2 a web page (url),
 * 3 the VIP page, 4 the recharge page, 5 the welfare page. Other types lead nowhere.
 */
open class HomeBannerInfo {
    var id: Int = 0
    var title: String = ""
    var thumb: String = ""
    var type: Int = 0
    var url: String = ""
    var video_id: Int = 0
    var chapter_id: Int = 0

    fun jump(context: Context?) {
        // A null context ends the call with no navigation.
        if (context == null) return
        when (type) {
            // A video banner without a positive video_id, or a web banner with an empty url, is
            // ignored. A chapter_id of 0 is passed through as is.
            TYPE_VIDEO -> if (video_id > 0) VideoPlayerActivity.start(context, video_id, chapter_id, thumb, title)
            TYPE_WEB -> if (url.isNotEmpty()) WebActivity.start(context, title, url)
            TYPE_VIP -> VIPActivity.start(context)
            TYPE_RECHARGE -> RechargeActivity.start(context)
            TYPE_WELFARE -> context.startActivity(Intent(context, WelfareActivity::class.java))
        }
    }

    companion object {
        const val TYPE_VIDEO = 1
        const val TYPE_WEB = 2
        const val TYPE_VIP = 3
        const val TYPE_RECHARGE = 4
        const val TYPE_WELFARE = 5
    }
}
