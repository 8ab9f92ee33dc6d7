package com.selrolia.play.ui.free

import androidx.appcompat.app.AppCompatActivity
import com.selrolia.play.R

/**
 * Free-for-a-limited-time list, opened from the "more" of the home strip. Shows
 * activity_free_limit.
 */
class FreeLimitActivity : AppCompatActivity(R.layout.activity_free_limit)
