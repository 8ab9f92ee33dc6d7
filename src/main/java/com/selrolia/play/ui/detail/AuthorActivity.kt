/*
 * Keeps the "author_id" extra in authorId when the screen is created.
 */
package com.selrolia.play.ui.detail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selrolia.play.R

/**
 * An author's home page, opened from the mine page with the user's own id in "author_id" (a
 * String, as UserInfo.id is). Shows activity_author.
 */
class AuthorActivity : AppCompatActivity(R.layout.activity_author) {

    /**
     * Null before onCreate runs and when the extra is absent.
     */
    var authorId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authorId = intent.getStringExtra("author_id")
    }
}
