package com.selrolia.play.ui.helpfeedback

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import binding.ActivityHelpAndFeedbackBinding
import com.selrolia.play.R

/**
 * Help and feedback, opened from the mine page and the VIP page. Shows activity_help_and_feedback.
 */
class HelpAndFeedbackActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityHelpAndFeedbackBinding>(this, R.layout.activity_help_and_feedback)
    }
}
