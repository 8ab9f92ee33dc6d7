/*
 * Displays a page given by title and url extras. start() packs them into the intent, and
 * onCreate() puts the title in its own text view, enables JavaScript and loads the url. Back
 * navigates the page history first and closes the screen only when there is nothing to go back to.
 */
package com.selrolia.play

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import binding.ActivityWebBinding

/**
 * Shows a web page (the agreements, rules and policies of settings and the VIP page) with its
 * title. Shows activity_web.
 */
class WebActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web)
        binding.tvTitle.text = intent.getStringExtra("title")
        binding.webView.settings.javaScriptEnabled = true
        // Links open inside the page view.
        binding.webView.webViewClient = WebViewClient()
        // Without a url extra nothing loads and the view stays empty.
        intent.getStringExtra("url")?.let { binding.webView.loadUrl(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        fun start(context: Context, title: String, url: String) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }
}
