/*
 * Hosts the connection flow in a WebView fragment. The presentation model and the link processor
 * come from a Koin scope created for this screen instance and closed in onDestroyView. The web
 * view client turns page navigation into ConnectResult values, which are passed to linkAction. In
 * the other direction, state updates load the page with its extra headers, and dialog requests
 * build a non-cancelable dialog. Toolbar navigation and the help menu item feed the model's back
 * and help actions.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import com.jakewharton.rxbinding3.internal.AlwaysTrue
import org.koin.core.qualifier.TypeQualifier
import unnamed.WebViewBinding
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import unnamed.LinkWebViewClient
import com.jakewharton.rxbinding3.view.clicks
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import org.koin.core.parameter.parametersOf
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect.DossConnectLinkProcessor as PolicyProvider
import androidx.core.view.updateLayoutParams
import me.soldavio.rxpm.passTo
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.widget.bindTo
import unnamed.buildDialog
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as doOnApplyInsets
import org.koin.android.ext.android.getKoin
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import unnamed.negativeButton
import org.koin.mp.KoinPlatformTools
import unnamed.positiveButton
import by.kirich1409.viewbindingdelegate.viewBinding

class DossConnectScreen : Screen<DossConnectPM>() {

    val binding by viewBinding(WebViewBinding::bind)
    /**
     * Using a freshly generated id gives each screen instance its own scope, so scoped objects are
     * not shared between instances.
     */
    private val scope = getKoin().createScope(KoinPlatformTools.generateId(), TypeQualifier(DossConnectScreen::class))
    /**
     * Resolved on first use, which happens when the web view client is created in onViewCreated.
     */
    private val policy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get(PolicyProvider::class, null, null) as PolicyProvider
    }
    override val layoutRes = R.layout.fragment_web_view

    /**
     * The "token" argument is handed to the model's factory as a Koin parameter; requireArguments
     * throws if the fragment was created without arguments.
     */
    override fun providePresentationModel() =
        scope.get(DossConnectPM::class, null) { parametersOf(requireArguments().getString("token")) } as DossConnectPM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These listeners apply the window insets as a top margin on the toolbar and a bottom
        // margin on the web view, keeping both clear of the system bars.
        binding.appBarLayout.doOnApplyInsets { insets, _, _ -> binding.toolbar.updateLayoutParams<android.view.ViewGroup.MarginLayoutParams> { topMargin = insets.topWindowSize } }
        binding.webView.doOnApplyInsets { insets, _, _ -> updateLayoutParams<android.view.ViewGroup.MarginLayoutParams> { bottomMargin = insets.bottomWindowSize } }

        // findItem(R.id.action_help) in onBindPresentationModel depends on this menu being
        // inflated, otherwise it would get null.
        binding.toolbar.inflateMenu(R.menu.only_help_menu)

        binding.webView.apply {
            settings.javaScriptEnabled = true
            scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
            webChromeClient = ProgressChromeClient()
            // The client reports results through this callback; each one is cast to ConnectResult
            // and pushed into linkAction.
            webViewClient = LinkWebViewClient(policy) { result -> (result as ConnectResult).passTo(presentationModel.linkAction) }
        }
    }

    override fun onDestroyView() {
        // Closing the scope releases the scoped model and processor instances together with the
        // view.
        scope.close()
        super.onDestroyView()
    }

    override fun onBindPresentationModel(pm: DossConnectPM) {
        super.onBindPresentationModel(pm)

        binding.toolbar.navigationClicks().bindTo(pm.backAction)
        val item = binding.toolbar.menu.findItem(R.id.action_help)
        // AlwaysTrue marks every help click as handled, so the menu does not process it any
        // further.
        item.clicks(AlwaysTrue).bindTo(pm.helpAction)
        // loadUrl uses the page name as the URL and sends its attributes as additional HTTP
        // headers.
        pm.stateRelay.bindTo { page -> binding.webView.loadUrl(page.name, page.attributes) }
        // The title is set only when it is non-null, the return button is always present, and the
        // link button appears only when showLink is true. Because the dialog is not cancelable, it
        // closes only through one of these buttons.
        pm.dialogPipe bindTo { data, control ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                val title = data.title
                if (title != null) {
                    setTitle(title)
                }
                setMessage(data.message)
                positiveButton(R.string.return_text, PositiveResultHandler(control))
                if (data.showLink) {
                    negativeButton(R.string.notification_follow_the_link, NegativeResultHandler(control))
                }
                setCancelable(false)
            }
        }
    }

    inner class ProgressChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // The web view can report progress after the fragment's view is gone, and binding is
            // only usable while the view exists.
            if (this@DossConnectScreen.view == null) return

            val progressBar = binding.progressBar
            progressBar.progress = newProgress
            // Both 0 and 100 hide the bar while keeping its layout space; for example, 42 shows
            // the bar at 42.
            progressBar.visibility = if (newProgress == 0 || newProgress == 100) View.INVISIBLE else View.VISIBLE
            super.onProgressChanged(view, newProgress)
        }
    }

    companion object
}
