package com.selrolia.play.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import binding.ActivityLoginBinding
import com.selrolia.play.R

/**
 * Login screen, opened by every "log in" entry (mine page, shelf, welfare, player, pay sheet,
 * sign dialog). Shows activity_login.
 */
class LoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityLoginBinding>(this, R.layout.activity_login)
    }
}
