package com.selrolia.play.ui.autopay

import androidx.appcompat.app.AppCompatActivity
import com.selrolia.play.R

/**
 * Auto-buy settings, opened from the mine page. Shows activity_auto_pay_manager.
 */
class AutoPayManagerActivity : AppCompatActivity(R.layout.activity_auto_pay_manager)
