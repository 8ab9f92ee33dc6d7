package com.selrolia.play.ui.free

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import binding.ActivityFreeLimitBinding
import com.selrolia.play.R

/**
 * Free-for-a-limited-time list, opened from the "more" of the home strip. Shows
 * activity_free_limit.
 */
class FreeLimitActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityFreeLimitBinding>(this, R.layout.activity_free_limit)
    }
}
