/*
 * Opens the page whose address arrives in the intent under URL_EXTRA in a WebView with JavaScript
 * enabled. The activity finishes with result code 123 once navigation reaches the payment result
 * address. Both shouldOverrideUrlLoading overloads are overridden so the check runs whichever
 * variant the platform calls. Each returns false so the WebView keeps loading pages itself.
 */
package com.cyrabex.samoz.samozan.view.main

import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.cyrabex.samoz.samozan.view.base.BaseActivity

class WebActivity : BaseActivity() {
    private lateinit var webView: WebView

    companion object {
        /**
         * This is the intent extra key for the start address. onCreate reads it with !!, so
         * starting the activity without it throws.
         */
        var URL_EXTRA = "UrlExtra"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(com.cyrabex.samoz.samozan.R.layout.activity_web)

        val url = intent.getStringExtra(WebActivity.URL_EXTRA)!!

        webView = findViewById(com.gnivts.selfemployed.R.id.web_view)
        webView.getSettings().setJavaScriptEnabled(true)
        // close with result 123 once the payment page redirects to its result address
        webView.webViewClient = object : WebViewClient() {
            // This is the older string-based callback: a success or fail address under the payment
            // path ends the activity with 123.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                if (url.contains("success") && url.contains("https://lkfl/sales/payment")) {
                    setResult(123)
                    finish()
                } else
                    if (url.contains("fail") && url.contains("https://lkfl/sales/payment/")) {
                    setResult(123)
                    finish()
                }
                // Returning false lets this WebView load the address itself instead of handing it
                // to another app.
                return false
            }
            override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
                val lm = request.url.toString()
                if (lm.contains("success") && lm.contains("https://lkfl/sales/payment")) {
                    setResult(123)
                    finish()
                } else if (lm.contains("fail") && lm.contains("https://lkfl/sales/payment/")) {
                    setResult(123)
                    finish()
                }
                // In this overload, any address containing the payment path finishes the activity
                // with 123, whether or not it mentions success or fail.
                if (lm.contains("https://lkfl/sales/payment")) {
                    setResult(123)
                    finish()
                }

                return false
            }
        }
        // Loading starts only after the client is set, so the very first redirects already pass
        // through the checks above.
        webView.loadUrl(url)
    }
}
