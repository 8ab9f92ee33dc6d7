package com.selrolia.play.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import binding.ActivityUserInfoBinding
import com.selrolia.play.R

/**
 * The user's profile, opened from the mine header and from settings. Shows activity_user_info.
 */
class UserInfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityUserInfoBinding>(this, R.layout.activity_user_info)
    }
}
