/*
 * Exposes the main screen's state and user actions as reactive streams. appState starts from the
 * repository's current settings and then follows observeState with filtering enabled. Most actions
 * turn a click into a message for showMessage: an account, payments or payment-management message,
 * a return command or a help tip. The support action first waits on a dialog through actionRelay,
 * and only a dialog result leads to tracking and a launchEvents signal. newTicketResult passes a
 * toast to sendMessage instead.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.main

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import io.reactivex.Observable
import unnamed.AnalyticsEvent3
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import com.gnivts.selfemployed.R
import unnamed.DossAccountMessage
import unnamed.DossPaymentManagementMessage
import unnamed.DossPaymentsMessage
import unnamed.NavCommand
import unnamed.OpenNewHelpDeskEvent
import unnamed.PfrFaqEvent
import unnamed.AnalyticsTracker
import unnamed.ResourceProvider2
import me.soldavio.rxpm.action
import me.soldavio.rxpm.command
import me.soldavio.rxpm.widget.dialogControl
import me.soldavio.rxpm.state

class DossMainScreenPM(
    val resourceProvider: ResourceProvider2,
    val analyticsTracker: AnalyticsTracker,
    val appStateUseCase: GetAppStateUseCase
) : ScreenPresentationModel() {

    // Starts from the current app state and follows later changes
    val appState = state(appStateUseCase.repository.getSettings()) {
        appStateUseCase.observeState(filterEnabled = true)
    }

    val launchEvents = command<Unit>()
    val actionRelay = dialogControl<Unit, Unit>()

    /**
     * Each emission becomes the single DossPaymentManagementMessage, so repeated clicks send the
     * same message again.
     */
    val controlIncomingAction = action<Unit> {
        map { DossPaymentManagementMessage }
            .doOnNext(::showMessage)
    }
    val newTicketResult = action<Boolean> {
        // A false result is dropped here, so the toast is sent only for true.
        filter { it }
            .map { AppNavigationMessage.ShowToast(resourceProvider.getString(R.string.new_ticket_toast), false) }
            .doOnNext(::sendMessage)
    }

    val supportAction = action<Unit> {
        // switchMapMaybe drops a dialog still waiting when a new click arrives. If the Maybe
        // completes empty, nothing is tracked and launchEvents gets nothing.
        switchMapMaybe { actionRelay.showForResult(Unit).map<AnalyticsEvent3> { OpenNewHelpDeskEvent.INSTANCE }
                .doOnSuccess(analyticsTracker::track)
        }.map { }.doOnNext(launchEvents::accept)
    }
    val faqAction = action<Unit> {
        map { PfrFaqEvent.INSTANCE }
            .doOnNext(analyticsTracker::track)
            .map { NavCommand.ReturnWithOptions() }
            .doOnNext(::showMessage)
    }
    val paymentHistoryAction = action<Unit> {
        map { DossPaymentsMessage }
            .doOnNext(::showMessage)
    }
    val helpAction = action<Unit> {
        // Title and message come from string resources, and the third argument is left null.
        map { NavCommand.TipShown(resourceProvider.getString(R.string.pfr_main_helper_title), resourceProvider.getString(R.string.pfr_main_helper_message), null) }
            .doOnNext(::showMessage)
    }
    val personalAccountAction = action<Unit> {
        map { DossAccountMessage }
            .doOnNext(::showMessage)
    }
}
