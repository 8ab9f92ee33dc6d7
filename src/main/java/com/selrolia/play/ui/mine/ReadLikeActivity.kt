package com.selrolia.play.ui.mine

import androidx.appcompat.app.AppCompatActivity
import com.selrolia.play.R

/**
 * Reading preferences, opened from the mine page. Shows activity_read_like.
 */
class ReadLikeActivity : AppCompatActivity(R.layout.activity_read_like)
