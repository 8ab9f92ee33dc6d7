package com.selrolia.play.ui.autopay

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import binding.ActivityAutoPayManagerBinding
import com.selrolia.play.R

/**
 * Auto-buy settings, opened from the mine page. Shows activity_auto_pay_manager.
 */
class AutoPayManagerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityAutoPayManagerBinding>(this, R.layout.activity_auto_pay_manager)
    }
}
