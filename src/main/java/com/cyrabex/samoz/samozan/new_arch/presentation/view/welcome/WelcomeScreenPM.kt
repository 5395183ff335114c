/*
 * Presentation model for the welcome screen that turns two button clicks into navigation,
 * analytics or an error dialog. Each click stream keeps only the first event in any 300 ms window
 * before acting. The next button sends a Closed navigation command and records the registration
 * start. The more-info link is opened in the in-app web view if one is available, otherwise in
 * another browser, otherwise an error dialog is shown.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.welcome

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import com.cyrabex.samoz.samozan.new_arch.domain.webResolver.IWebResolver
import unnamed.NavCommand
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import java.util.concurrent.TimeUnit
import me.soldavio.rxpm.action

class WelcomeScreenPM(
        private val resourceProvider: ResourceProvider,
        private val webResolver: IWebResolver
) : ScreenPresentationModel() {

    val nextClick = action<Unit> {
        // The first click passes and any others within the next 300 ms are dropped, so a double
        // tap sends one Closed command and logs one registration start.
        throttleFirst(300, TimeUnit.MILLISECONDS).doOnNext {
            sendMessage(NavCommand.Closed.INSTANCE)
            Analytics.Registration.startRegistration()
        }
    }

    val moreInfoLinkClick = action<Unit> {
        throttleFirst(300, TimeUnit.MILLISECONDS).doOnNext {
            val url = resourceProvider.getString(R.string.registration_intro_more_link)
            // Branches are checked top to bottom, so the in-app web view wins whenever both it and
            // an external browser are available.
            when {
                webResolver.isInAppWebViewAvailable() -> {
                    sendMessage(NavCommand.OpenWebPage(url))
                }
                webResolver.isOpenInAnotherBrowserAvailable(url) -> {
                    webResolver.openInAnotherBrowser(url)
                }
                else -> {
                    stringDialog.show(resourceProvider.getString(R.string.unable_to_manage_redirect_error))
                }
            }
        }
    }
}
