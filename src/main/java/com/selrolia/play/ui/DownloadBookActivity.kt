package com.selrolia.play.ui

import androidx.appcompat.app.AppCompatActivity
import com.selrolia.play.R

/**
 * Downloads (offline cache), opened from the mine page. Shows activity_download.
 */
class DownloadBookActivity : AppCompatActivity(R.layout.activity_download)
