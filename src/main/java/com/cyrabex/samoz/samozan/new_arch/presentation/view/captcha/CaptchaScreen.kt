/*
 * Shows a captcha page in a WebView inside a fragment, with the presentation model obtained from
 * Koin. The model supplies the page HTML through captchaHtmlSource. Each redirection reported by
 * the web client goes to redirectionAction, and toolbar navigation clicks go to backAction.
 * onViewCreated sets up and clears the WebView, while onBindPresentationModel wires insets, the
 * back action and HTML loading.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.captcha

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import org.koin.android.ext.android.get
import com.cyrabex.samoz.samozan.new_arch.presentation.view.captcha.CaptchaPM
import unnamed.CaptchaWebViewClient
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import me.soldavio.rxpm.bindTo
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import by.kirich1409.viewbindingdelegate.viewBinding

class CaptchaScreen : Screen<CaptchaPM>() {

    override val layoutRes = R.layout.fragment_captcha

    val binding by viewBinding(CaptchaScreenBinding2)

    override fun providePresentationModel(): CaptchaPM = get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every view creation resets the WebView: caching is off, and history, cache, cookies and
        // form data are cleared, so a captcha never starts from an earlier session.
        // removeAllCookie clears every WebView cookie in the app, not only this page's. JavaScript
        // stays on for the page.
        with(binding.webView) {
            settings.loadsImagesAutomatically = true
            settings.javaScriptEnabled = true
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            clearHistory()
            clearCache(true)
            CookieManager.getInstance().removeAllCookie()
            clearFormData()
            settings.savePassword = false
            settings.saveFormData = false
            // Each address the captcha page goes to is handed to redirectionAction, which takes the
            // token out of it.
            webViewClient = CaptchaWebViewClient { token ->
                presentationModel.redirectionAction.consumer.accept(token)
            }
        }
    }

    override fun onBindPresentationModel(pm: CaptchaPM) {
        super.onBindPresentationModel(pm)
        // The app bar's top padding is set to the top window inset so the toolbar is not covered
        // by the status bar.
        binding.appBarLayout.applyInsetsPadding { view, insets ->
            view.updatePadding(top = insets.topWindowSize)
        }
        binding.toolbar.navigationClicks().bindTo(pm.backAction)
        // The HTML is loaded with a null base URL, and each new emission replaces the page.
        pm.captchaHtmlSource.bindTo { html -> binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null) }
    }
}
