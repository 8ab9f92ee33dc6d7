package com.selrolia.play.ui

import androidx.appcompat.app.AppCompatActivity
import com.selrolia.play.R

/**
 * Records of VIP openings, opened from the VIP page. Shows activity_vip_open_record.
 */
class VipOpenRecordActivity : AppCompatActivity(R.layout.activity_vip_open_record)
