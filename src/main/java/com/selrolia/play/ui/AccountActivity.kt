package com.selrolia.play.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import binding.ActivityAccountBinding
import com.selrolia.play.R

/**
 * Account screen, opened from settings. Shows activity_account.
 */
class AccountActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityAccountBinding>(this, R.layout.activity_account)
    }
}
