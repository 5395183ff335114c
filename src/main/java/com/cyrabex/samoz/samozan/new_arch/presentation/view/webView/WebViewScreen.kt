/*
 * Shows a URL in a WebView inside a fragment screen, driven by a WebViewPM that Koin builds from
 * the URL kept in the fragment arguments. newInstance must be used to put that URL into the
 * arguments before providePresentationModel reads it. onViewCreated sets up the WebView and its
 * clients, which report each navigation URL to urlLoading and show page progress in progressBar.
 * onBindPresentationModel loads every URL that currentUrl emits and sends toolbar navigation
 * clicks to resultLazy.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.webView

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.updateLayoutParams
import android.view.ViewGroup
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.PresentationModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import com.cyrabex.samoz.samozan.new_arch.presentation.view.webView.WebViewPM
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import unnamed.WebViewBinding
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import me.soldavio.rxpm.bindTo
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import by.kirich1409.viewbindingdelegate.viewBinding

class WebViewScreen : Screen<WebViewPM>() {

    /**
     * Bound to the fragment view, so it is usable only while that view exists.
     */
    val binding by viewBinding(WebViewBinding::bind)

    override val layoutRes: Int = R.layout.fragment_web_view

    companion object Factory {
        private const val ARG_URL = "ARG_URL"
        fun newInstance(url: String) = WebViewScreen().apply {
            arguments = bundleOf(ARG_URL to url)
        }
    }

    /**
     * requireArguments throws when the fragment has no arguments, and a missing ARG_URL reaches
     * parametersOf as null.
     */
    override fun providePresentationModel(): WebViewPM = getKoin().get<WebViewPM> {
        parametersOf(requireArguments().getString(ARG_URL))
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each time the app bar gets insets, the toolbar top margin is set to the top window size
        // so the toolbar sits below the system bar.
        binding.appBarLayout.applyInsetsPadding { insets, _, _ -> binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.topWindowSize } }
        with(binding.webView) {
            with(settings) {
                loadsImagesAutomatically = true
                javaScriptEnabled = true
            }
            scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
            webViewClient = object : WebViewClient() {
                // Both overloads only report the URL to the presentation model and return the base
                // result, so the WebView still handles navigation itself; a null request is
                // reported as the text "null", because toString is called on a nullable value.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    presentationModel.urlLoading.consumer.accept(request?.url.toString())
                    return super.shouldOverrideUrlLoading(view, request)
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // A null URL is reported as an empty string.
                    presentationModel.urlLoading.consumer.accept(url ?: "")
                    return super.shouldOverrideUrlLoading(view, url)
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    // Progress callbacks can arrive after the fragment view is destroyed, when
                    // binding must not be touched.
                    if (getView() == null) return
                    with(binding.progressBar) {
                        progress = newProgress
                        // The bar keeps its space but is hidden at 0 and 100, so it shows only
                        // while loading; at 45 it is visible and filled to 45.
                        isInvisible = newProgress == 0 || newProgress == 100
                    }
                    super.onProgressChanged(view, newProgress)
                }
            }
        }
    }

    override fun onBindPresentationModel(presentationModel: WebViewPM) {
        super.onBindPresentationModel(presentationModel)
        binding.toolbar.navigationClicks() bindTo presentationModel.resultLazy
        // Every URL emitted by currentUrl is loaded, replacing the page that is shown.
        presentationModel.currentUrl bindTo { url ->
            binding.webView.loadUrl(url)
        }
    }

}
