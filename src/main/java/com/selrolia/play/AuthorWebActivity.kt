/*
 * Shows a page given by title and url intent extras in a WebView. start() packs the extras into
 * the intent, and onCreate() reads them back, sets the title, follows load progress in a bar and
 * loads the url. Back presses walk the page history before leaving the screen.
 */
package com.selrolia.play

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import app.binding.WebPageBinding

/**
 * Shows the site's own pages for the user (messages, author pages, the official website) with
 * their title and a loading bar. Shows activity_author_web.
 */
class AuthorWebActivity : AppCompatActivity() {

    private lateinit var binding: WebPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_author_web)
        val title = intent.getStringExtra("title")
        // The title goes on the activity and, when the bound toolbar's root is a Toolbar, on that
        // too; otherwise the safe cast skips the second step.
        setTitle(title)
        (binding.toolbarBinding?.root as? Toolbar)?.title = title
        // The bar follows the page's loading and hides once it is loaded.
        binding.wbView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.pbProgress.progress = newProgress
                // Example: progress 40 shows the bar at 40, and 100 hides it. A later load that
                // reports less than 100 shows the bar again.
                binding.pbProgress.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }
        // Without a url extra nothing is loaded and the page stays blank.
        intent.getStringExtra("url")?.let { binding.wbView.loadUrl(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first steps through the page's own history; only when none is left does it close
        // the screen.
        if (binding.wbView.canGoBack()) {
            binding.wbView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /** A null activity (a detached fragment's) opens nothing. */
        fun open(activity: Activity?, title: String, url: String) {
            if (activity == null) return
            start(activity, title, url, false)
        }

        /**
         * newTask starts the page in a new task, for callers whose context may not be an activity
         * (the update dialog).
         */
        fun start(context: Context, title: String, url: String, newTask: Boolean) {
            val intent = Intent(context, AuthorWebActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            if (newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
