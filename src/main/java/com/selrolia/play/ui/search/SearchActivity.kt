package com.selrolia.play.ui.search

import androidx.appcompat.app.AppCompatActivity
import com.selrolia.play.R

/**
 * Novel search, opened from the city tab. Shows activity_search.
 */
class SearchActivity : AppCompatActivity(R.layout.activity_search)
