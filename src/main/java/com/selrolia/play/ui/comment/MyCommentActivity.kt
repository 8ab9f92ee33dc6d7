package com.selrolia.play.ui.comment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import binding.ActivityMyCommentBinding
import com.selrolia.play.R

/**
 * The user's comments, opened from the mine page. Shows activity_my_comment.
 */
class MyCommentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityMyCommentBinding>(this, R.layout.activity_my_comment)
    }
}
