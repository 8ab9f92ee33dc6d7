/*
 * Hosts WelfareFragment as the whole content of the window, with no layout file of its own.
 */
package com.selrolia.play.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selrolia.play.fragment.home.WelfareFragment

/**
 * The welfare (sign-in and tasks) page, opened from the mine page, the city tab and the player. It
 * hosts WelfareFragment, which holds the page.
 */
class WelfareActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment manager restores the fragment itself after a recreation.
        if (savedInstanceState == null) {
            // android.R.id.content is the window's content frame. It is used because the activity
            // never sets a layout.
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, WelfareFragment())
                .commit()
        }
    }
}
