package com.selrolia.play.ui.search

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import binding.ActivityVideoSearchBinding
import com.selrolia.play.R

/**
 * Video search, opened from the shelf and the city tab. Shows activity_video_search.
 */
class VideoSearchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityVideoSearchBinding>(this, R.layout.activity_video_search)
    }
}
