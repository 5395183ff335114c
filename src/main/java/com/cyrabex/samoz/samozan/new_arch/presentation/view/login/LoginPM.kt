/*
 * Presentation model for a login screen that turns three user actions into navigation messages or
 * a support page. Each action ignores repeated taps within a 300 ms window before acting. The
 * support action asks the web resolver how the page can be opened and falls back to an error
 * dialog.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.login

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import com.cyrabex.samoz.samozan.new_arch.domain.webResolver.IWebResolver
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import unnamed.NavCommand
import unnamed.NavOptions
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider

import java.util.concurrent.TimeUnit

import me.soldavio.rxpm.Action
import me.soldavio.rxpm.action

class LoginPM(
    private val resourceProvider: ResourceProvider,
    private val webResolver: IWebResolver
) :
    ScreenPresentationModel() {
    val goToRegistrationScreen: Action<Unit> = action<Unit> {
        // throttleFirst passes the first tap and drops later ones for 300 ms: taps at 0 and 200 ms
        // send one message, and a tap at 350 ms sends another.
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .doOnNext {
                sendMessage(NavCommand.ReturnHome(NavOptions(11)))
            }
    }

    val goToAuthScreen: Action<Unit> = action<Unit> {
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .doOnNext {
                // The analytics event is recorded before the navigation message is sent.
                Analytics.Registration.alreadyRegistered()
                sendMessage(NavCommand.Idle.INSTANCE)
            }
    }


    val goToSupportScreen: Action<Unit> =
        action<Unit> {
            throttleFirst(300, TimeUnit.MILLISECONDS)
                .doOnNext {
                    // Prefer the in-app tab, then an external browser, otherwise show an error
                    if (webResolver.isInAppWebViewAvailable()) {
                        sendMessage(
                            NavCommand.OpenUrl(
                                TECH_SUPPORT_URI
                            )
                        )
                    } else if (webResolver.isOpenInAnotherBrowserAvailable(TECH_SUPPORT_URI)) {
                        webResolver.openInAnotherBrowser(TECH_SUPPORT_URI)
                    } else {
                        // Shown only when neither way can open the page.
                        errorDialog.show(
                            resourceProvider.getString(R.string.unable_to_manage_redirect_error)
                        )
                    }
                }
        }

    companion object{
        /**
         * Both branches and the browser check use this single constant, so the check always tests
         * the address that is then opened.
         */
        private const val TECH_SUPPORT_URI = "https://www.nalog.ru/rn77/service/service_feedback/?service=62"
    }
}
