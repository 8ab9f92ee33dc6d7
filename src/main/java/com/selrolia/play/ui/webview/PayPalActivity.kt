/*
 * Treats any return address that carries a non-empty paymentId as paid.
 */
package com.selrolia.play.ui.webview

import android.content.Intent
import android.net.Uri

/**
 * PayPal checkout of a VIP order (extras orderNum, pay_url): the order's approval page. PayPal's
 * return address carries the payment's `paymentId`, which comes back in the String extra
 * "paymentId".
 */
class PayPalActivity : PayWebActivity() {

    /**
     * A missing or empty paymentId gives null, so loading simply goes on.
     */
    override fun paidResult(url: Uri): Intent? =
        url.getQueryParameter("paymentId")?.takeIf { it.isNotEmpty() }?.let { Intent().putExtra("paymentId", it) }
}
