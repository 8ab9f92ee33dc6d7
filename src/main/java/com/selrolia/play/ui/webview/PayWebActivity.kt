/*
 * Watches every page the checkout WebView starts to load. Each address goes to the subclass's
 * paidResult, and the first non-null Intent ends the screen with RESULT_OK. The default result is
 * set to RESULT_CANCELED before the pay_url loads, so any other way of leaving answers cancelled.
 */
package com.selrolia.play.ui.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import binding.ActivityWebBinding
import com.selrolia.play.R

/**
 * A checkout page of a VIP order (extra pay_url). Once the checkout sends the buyer to an address
 * for which [paidResult] gives an Intent, it finishes with RESULT_OK and that Intent, for the VIP
 * page to verify. Leaving with back answers RESULT_CANCELED. Shows activity_web.
 */
abstract class PayWebActivity : AppCompatActivity() {

    /** The result to hand back when [url] (a hierarchical one) says the order is paid, else null. */
    abstract fun paidResult(url: Uri): Intent?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityWebBinding>(this, R.layout.activity_web)
        // The checkout pages are loaded with JavaScript turned on.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // Checks the address when a page starts loading, so the return address is caught
            // before its page is shown.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                // getQueryParameter throws on opaque URIs such as "mailto:x", so only hierarchical
                // ones are passed to paidResult.
                val result = Uri.parse(url).let { if (it.isHierarchical) paidResult(it) else null }
                // After the first match the activity is finishing, so a later page start cannot
                // set the result again.
                if (result != null && !isFinishing) {
                    setResult(RESULT_OK, result)
                    finish()
                }
            }
        }
        setResult(RESULT_CANCELED)
        // Without a pay_url nothing loads and the screen stays blank until the user goes back.
        intent.getStringExtra("pay_url")?.let { binding.webView.loadUrl(it) }
    }
}
