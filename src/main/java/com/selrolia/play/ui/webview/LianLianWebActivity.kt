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
 * LianLian Pay checkout of a VIP order (extras orderNum, price, pay_url). It shows the cashier
 * page; when the cashier sends the buyer back with `result_pay=SUCCESS` it finishes with RESULT_OK
 * and an Intent carrying the order number ("orderNum"), and the VIP page verifies the order.
 * Leaving with back answers RESULT_CANCELED. Shows activity_web.
 */
class LianLianWebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityWebBinding>(this, R.layout.activity_web)
        val orderNum = intent.getStringExtra("orderNum")
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                val result = Uri.parse(url)
                    .let { if (it.isHierarchical) it.getQueryParameter("result_pay") else null }
                if ("SUCCESS".equals(result, ignoreCase = true) && !isFinishing) {
                    setResult(RESULT_OK, Intent().putExtra("orderNum", orderNum))
                    finish()
                }
            }
        }
        setResult(RESULT_CANCELED)
        intent.getStringExtra("pay_url")?.let { binding.webView.loadUrl(it) }
    }
}
