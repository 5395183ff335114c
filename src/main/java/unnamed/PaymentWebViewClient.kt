package unnamed

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The payment page's client (WebPaymentActivity): an address that the payment links (webBridge)
 * take, such as a bank app's link, is handed to them instead of being loaded, and onComplete runs
 * when they are done with it; every other address loads in the page.
 */
class PaymentWebViewClient(
    private val webBridge: Subscriptions,
    private val onComplete: () -> Unit,
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        if (!webBridge.isSubscribed(url)) return false
        webBridge.subscribe(url, onComplete)
        return true
    }
}
