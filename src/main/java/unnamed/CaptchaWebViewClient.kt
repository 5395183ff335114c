package unnamed

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Hands every address the captcha page goes to over to onRedirect (the captcha's answer comes as
 * a redirect whose address carries the token); the page itself keeps loading.
 */
class CaptchaWebViewClient(private val onRedirect: (String) -> Unit) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        onRedirect(request.url.toString())
        return false
    }
}
