package com.selrolia.play.ui

import androidx.appcompat.app.AppCompatActivity
import com.selrolia.play.R

/**
 * Account screen, opened from settings. Shows activity_account.
 */
class AccountActivity : AppCompatActivity(R.layout.activity_account)
