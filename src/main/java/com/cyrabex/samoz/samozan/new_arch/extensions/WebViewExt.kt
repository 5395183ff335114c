/*
 * Installs a WebViewClient that passes each URL the view is about to load to a callback, through
 * both the old string overload and the newer request overload.
 */
package com.cyrabex.samoz.samozan.new_arch.extensions

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

fun WebView.setRedirectionCallback(callback: (String) -> Unit, shouldOverrideUrlLoading: Boolean? = null) {
    // This replaces any client set on the view before.
    this.webViewClient = object : WebViewClient() {
        @Suppress("OVERRIDE_DEPRECATION")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            callback(url.orEmpty())
            // A null flag keeps WebViewClient's default decision; true stops the WebView from
            // loading the URL, and false lets it load.
            return shouldOverrideUrlLoading ?: super.shouldOverrideUrlLoading(view, url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // A null request reaches the callback as the text "null".
            callback(request?.url.toString())
            return shouldOverrideUrlLoading ?: super.shouldOverrideUrlLoading(view, request)
        }
    }
}
