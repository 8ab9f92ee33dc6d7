package com.selrolia.play.ui

import androidx.appcompat.app.AppCompatActivity
import com.selrolia.play.R

/**
 * The user's profile, opened from the mine header and from settings. Shows activity_user_info.
 */
class UserInfoActivity : AppCompatActivity(R.layout.activity_user_info)
