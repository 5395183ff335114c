/*
 * Fragment that shows the account page in a WebView and binds it to DossAccountPM. It builds its
 * own Koin scope, resolves both the presentation model and the link processor from it, and closes
 * the scope when the view is destroyed. The WebView loads whatever URL and headers the model's
 * loadPage emits. Links go through LinkWebViewClient with the processor, load progress drives a
 * progress bar, and toolbar back and help clicks are forwarded to the model.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.account

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import androidx.core.view.isInvisible
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import unnamed.LinkWebViewClient
import org.koin.core.qualifier.TypeQualifier
import unnamed.WebLinkProcessor
import unnamed.WebViewBinding
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import me.soldavio.rxpm.passTo
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.widget.bindTo
import unnamed.buildDialog
import com.jakewharton.rxbinding3.view.clicks
import org.koin.mp.KoinPlatformTools
import org.koin.android.ext.android.getKoin
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import unnamed.positiveButton
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Экран привязки учётной записи ДОСС в WebView.
 */
class DossAccountScreen : Screen<DossAccountPM>() {
    /**
     * A generated id gives each fragment instance its own scope, qualified by this screen type.
     */
    private val scope = getKoin().createScope(KoinPlatformTools.generateId(), TypeQualifier(DossAccountScreen::class))

    override val layoutRes: Int = R.layout.fragment_web_view

    override fun providePresentationModel(): DossAccountPM = scope.get()

    val binding: WebViewBinding by viewBinding(WebViewBinding::bind)
    /**
     * Resolved lazily from the same scope as the model, on first use in onViewCreated.
     */
    private val presenter: WebLinkProcessor<AccountTarget> by scope.inject()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The top inset moves the toolbar down through its top margin, while the WebView keeps
            // its own bottom padding plus the bottom inset.
            appBarLayout.applyInsetsPadding { insets, _, _ -> toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.topWindowSize } }
            webView.applyInsetsPadding { insets, padding, _ -> updatePadding(bottom = insets.bottomWindowSize + padding.bottom) }
            toolbar.inflateMenu(R.menu.only_help_menu)
            with(webView) {
                with(settings) {
                    // JavaScript is enabled for loaded pages; the lint warning is suppressed on
                    // the method.
                    javaScriptEnabled = true
                }
                scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
                webChromeClient = ProgressChromeClient()
                // The lambda shows a short toast only while the fragment still has an activity.
                webViewClient = LinkWebViewClient(presenter) {
                    activity?.let { Toast.makeText(it, R.string.unable_to_open_link, Toast.LENGTH_SHORT).show() }
                }
            }
        }
    }

    /**
     * Отслеживает изменение прогресса загрузки.
     */
    private inner class ProgressChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Progress callbacks can arrive after the view is gone, when binding must not be
            // touched, so they are dropped.
            if (this@DossAccountScreen.view == null) return
            binding.progressBar.apply {
                progress = newProgress
                // The bar hides at 0 and 100, so it shows only mid-load, for example at 45.
                isInvisible = newProgress == 0 || newProgress == 100
            }

            super.onProgressChanged(view, newProgress)
        }

    }

    override fun onBindPresentationModel(pm: DossAccountPM) {
        super.onBindPresentationModel(pm)
        // Back clicks go to the base class's resultLazy stream.
        binding.toolbar.navigationClicks() bindTo pm.resultLazy
        binding.toolbar.menu.findItem(R.id.action_help).clicks() bindTo pm.helpAction
        // The page name is loaded as the URL and its attributes as extra HTTP headers.
        pm.loadPage bindTo { page -> binding.webView.loadUrl(page.name, page.attributes) }

        pm.dialogState bindTo { model, dialogControl ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                model.title?.let { setTitle(it) }
                setMessage(model.text)
                positiveButton(R.string.return_text) { dialogControl.dismiss() }
                // The dialog closes only through its return button, which dismisses it via the
                // control.
                setCancelable(false)
            }
        }
    }

    companion object {
        fun newInstance() = DossAccountScreen()
    }

    override fun onDestroyView() {
        // Ends the scope created with the fragment, along with the instances it holds.
        scope.close()
        super.onDestroyView()
    }
}
