/*
 * Treats a cashier address whose result_pay is SUCCESS as paid and returns the order number it was
 * started with.
 */
package com.selrolia.play.ui.webview

import android.content.Intent
import android.net.Uri

/**
 * LianLian Pay checkout of a VIP order (extras orderNum, price, pay_url): the cashier page. When
 * the cashier sends the buyer back with `result_pay=SUCCESS`, the order number comes back in the
 * extra "orderNum".
 */
class LianLianWebActivity : PayWebActivity() {

    /**
     * The match ignores case, so "success" also counts. A missing parameter yields null and equals
     * returns false, so the page is not treated as paid.
     */
    override fun paidResult(url: Uri): Intent? =
        if ("SUCCESS".equals(url.getQueryParameter("result_pay"), ignoreCase = true)) {
            Intent().putExtra("orderNum", intent.getStringExtra("orderNum"))
        } else null
}
