/*
 * Shows nothing of its own for long: on creation it opens MainActivity and finishes itself.
 */
package com.selrolia.play.ui.launch

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selrolia.play.MainActivity
import com.selrolia.play.R

/**
 * Launch screen. Settings restart the app from here after a language change (in a new, cleared
 * task), so it shows activity_launch and goes on to the main screen.
 */
class LaunchActivity : AppCompatActivity(R.layout.activity_launch) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes this screen from the back stack, so back from the main screen does not
        // return here.
        finish()
    }
}
