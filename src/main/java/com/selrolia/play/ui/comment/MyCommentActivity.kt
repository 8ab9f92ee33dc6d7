package com.selrolia.play.ui.comment

import androidx.appcompat.app.AppCompatActivity
import com.selrolia.play.R

/**
 * The user's comments, opened from the mine page. Shows activity_my_comment.
 */
class MyCommentActivity : AppCompatActivity(R.layout.activity_my_comment)
