package com.selrolia.play.ui.search

import androidx.appcompat.app.AppCompatActivity
import com.selrolia.play.R

/**
 * Video search, opened from the shelf and the city tab. Shows activity_video_search.
 */
class VideoSearchActivity : AppCompatActivity(R.layout.activity_video_search)
