/*
 * Presentation model for a screen that offers four ways forward: ESIA, INN, phone and support.
 * Each tap passes through a 300 ms throttleFirst, so only the first tap in each window acts. The
 * INN and phone taps send navigation messages through sendMessage. The ESIA tap first asks the
 * interactor for a URL, and the support tap picks a way to open a page. Failures show a message in
 * errorDialog.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.alreadyRegistered

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.data.AuthType
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import com.cyrabex.samoz.samozan.new_arch.domain.webResolver.IWebResolver
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import unnamed.NavCommand
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.alreadyRegistered.IAlreadyRegisteredInteractor
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper
import me.soldavio.rxpm.Action
import me.soldavio.rxpm.action
import java.util.concurrent.TimeUnit

class AlreadyRegisteredPM(
        private val alreadyRegisteredInteractor: IAlreadyRegisteredInteractor,
        private val resourceProvider: ResourceProvider,
        private val webResolver: IWebResolver
) : ScreenPresentationModel() {

    /**
     * switchMapMaybe drops an unfinished URL request when a newer tap gets through the throttle.
     */
    val esiaClick: Action<Unit> = action {
        throttleFirst(300, TimeUnit.MILLISECONDS)
                .doOnNext { Analytics.Auth.alreadyNpdAuth(AuthType.BY_ESIA) }
                .switchMapMaybe {
                    alreadyRegisteredInteractor.getEsiaUrl(ESIA_REDIRECT_URI)
                            .doOnSuccess {
                                sendMessage(NavCommand.OpenExternalUrl(it))
                            }
                            .doOnError {
                                errorDialog.show(
                                        resourceProvider.getString(R.string.already_registered_no_access_to_gosuslugi)
                                )
                            }
                            .toMaybe()
                            .onErrorComplete()
                }
    }

    val innClick: Action<Unit> = action {
        throttleFirst(300, TimeUnit.MILLISECONDS)
                .doOnNext {
                    // The flag is cleared before the Unlocked message is sent, so it already reads
                    // false when the navigation is handled.
                    WorkflowStatusCheckHelper.isRegistering = false

                    sendMessage(NavCommand.Unlocked.INSTANCE)
                }
    }

    val phoneClick: Action<Unit> = action {
        throttleFirst(300, TimeUnit.MILLISECONDS)
                .doOnNext {
                    // The analytics event is logged before the Logout message is sent.
                    Analytics.Auth.alreadyNpdAuth(AuthType.BY_CELL_PHONE)
                    sendMessage(NavCommand.Logout.INSTANCE)
                }
    }

    val supportClick: Action<Unit> = action {
        throttleFirst(300, TimeUnit.MILLISECONDS)
                .doOnNext {
                    // Checked in order: the in-app web view first, then another browser, and only
                    // when neither is available, the error dialog.
                    if (webResolver.isInAppWebViewAvailable()) {
                        sendMessage(NavCommand.OpenUrl(TECH_SUPPORT_URI))
                    } else if (webResolver.isOpenInAnotherBrowserAvailable(TECH_SUPPORT_URI)) {
                        webResolver.openInAnotherBrowser(TECH_SUPPORT_URI)
                    } else {
                        errorDialog.show(
                                resourceProvider.getString(R.string.unable_to_manage_redirect_error)
                        )
                    }
                }
    }

    companion object {
        /**
         * The support page target used by all three branches of supportClick.
         */
        private const val TECH_SUPPORT_URI =
                "https://www.nalog.ru/rn77/service/service_feedback/?service=62"
        /**
         * Passed to getEsiaUrl as the redirect target.
         */
        private const val ESIA_REDIRECT_URI =
                "https://lknpd.nalog.ru/api/v1/auth/esia/back"
    }
}
