package com.selrolia.play.ui

import androidx.appcompat.app.AppCompatActivity
import com.selrolia.play.R

/**
 * Login screen, opened by every "log in" entry (mine page, shelf, welfare, player, pay sheet,
 * sign dialog). Shows activity_login.
 */
class LoginActivity : AppCompatActivity(R.layout.activity_login)
