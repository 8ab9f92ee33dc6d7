package com.selrolia.play.ui.mine

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import binding.ActivityReadLikeBinding
import com.selrolia.play.R

/**
 * Reading preferences, opened from the mine page. Shows activity_read_like.
 */
class ReadLikeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityReadLikeBinding>(this, R.layout.activity_read_like)
    }
}
