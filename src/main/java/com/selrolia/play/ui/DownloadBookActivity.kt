package com.selrolia.play.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import binding.ActivityDownloadBinding
import com.selrolia.play.R

/**
 * Downloads (offline cache), opened from the mine page. Shows activity_download.
 */
class DownloadBookActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityDownloadBinding>(this, R.layout.activity_download)
    }
}
