package com.selrolia.play.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import binding.RuleNavigator
import com.selrolia.play.R

/**
 * Records of VIP openings, opened from the VIP page. Shows activity_vip_open_record (whose binding
 * the mapper names binding.RuleNavigator).
 */
class VipOpenRecordActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<RuleNavigator>(this, R.layout.activity_vip_open_record)
    }
}
