/*
 * Applies the settings in init, so every instance gets them before any page loads, whether it is
 * built in code or inflated from XML through the JvmOverloads constructors.
 */
package com.android.baselib.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The app's web view: JavaScript and DOM storage on, pages scaled to fit, and links opened
 * inside the view rather than in an outside browser.
 */
@SuppressLint("SetJavaScriptEnabled")
class VivoWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // useWideViewPort with loadWithOverviewMode makes a page honour its viewport tag and open
        // zoomed out to the view's width.
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        webViewClient = WebViewClient()
    }
}
