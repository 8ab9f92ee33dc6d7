/*
 * Inflates the video main layout. When the launching intent carries a non-zero videoId, it starts
 * the player right away with that video's extras; missing strings become "" and a missing
 * chapterId becomes 0.
 */
package com.selrolia.play

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selrolia.play.ui.VideoPlayerActivity

/**
 * The video side's main screen, opened by the main screen's video entry (extra fromNovel) and by a
 * deep link to a video: then it carries videoId, chapterId (optional), thumb, name and
 * isFromDeepLink, and the video opens in the player. Shows activity_video_main.
 */
class VideoMainActivity : AppCompatActivity(R.layout.activity_video_main) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 0 is the default for an absent extra, so an intent without videoId, such as the main
        // screen's entry, only shows this screen.
        val videoId = intent.getIntExtra("videoId", 0)
        // Only on the first creation, so a recreated screen does not open the player again.
        if (savedInstanceState == null && videoId != 0) {
            VideoPlayerActivity.start(
                this,
                videoId,
                intent.getIntExtra("chapterId", 0),
                intent.getStringExtra("thumb") ?: "",
                intent.getStringExtra("name") ?: "",
                intent.getBooleanExtra("isFromDeepLink", false)
            )
        }
    }
}
