package com.selrolia.play.ui.helpfeedback

import androidx.appcompat.app.AppCompatActivity
import com.selrolia.play.R

/**
 * Help and feedback, opened from the mine page and the VIP page. Shows activity_help_and_feedback.
 */
class HelpAndFeedbackActivity : AppCompatActivity(R.layout.activity_help_and_feedback)
