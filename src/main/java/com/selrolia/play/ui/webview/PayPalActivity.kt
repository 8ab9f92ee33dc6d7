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
 * PayPal checkout of a VIP order (extras orderNum, pay_url). It shows the order's approval page;
 * when PayPal sends the buyer back to the return address, which carries the payment's
 * `paymentId`, it finishes with RESULT_OK and that id in the String extra "paymentId" for the VIP
 * page to verify. Leaving with back answers RESULT_CANCELED. Shows activity_web.
 */
class PayPalActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityWebBinding>(this, R.layout.activity_web)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                val paymentId = Uri.parse(url)
                    .let { if (it.isHierarchical) it.getQueryParameter("paymentId") else null }
                if (!paymentId.isNullOrEmpty() && !isFinishing) {
                    setResult(RESULT_OK, Intent().putExtra("paymentId", paymentId))
                    finish()
                }
            }
        }
        setResult(RESULT_CANCELED)
        intent.getStringExtra("pay_url")?.let { binding.webView.loadUrl(it) }
    }
}
