package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.main

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import io.reactivex.Observable
import unnamed.AnalyticsEvent3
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
    val appState = state(appStateUseCase.appStateStore.currentState()) {
        appStateUseCase.observe()
    }

    val lifecycleState = command()
    val actionRelay = dialogControl<Unit, Unit>()

    /**
     * A tap on incoming control is passed on as a router request; nothing else happens here.
     */
    val controlIncomingAction = action<Unit> {
        map { MainScreenActionRouter.ROUTER_ACTION_REQUEST_CONTROL_INCOMING }
            .doOnNext(::showMessage)
    }
    /**
     * Only a true result emits the new-ticket message; false results are dropped.
     */
    val newTicketResult = action<Boolean> {
        filter { it }
            .map { MainScreenActionRouter.ROUTER_ACTION_NEW_TICKET_RESULT }
            .doOnNext(::showMessage)
    }

    val supportAction = action<AnalyticsEvent3> {
        // Each event is recorded by the analytics tracker once and then passed downstream
        // unchanged.
        switchMap { event ->
            Observable.fromCallable { event }
                .doOnNext(analyticsTracker::track)
        }
    }
    val faqAction = action<Unit> {
        // The FAQ analytics event is recorded before the FAQ message is shown.
        map { AnalyticsEvent3.OPEN_FAQ }
            .doOnNext(analyticsTracker::track)
            .map { MainScreenNavigationAction.MESSAGE_OPEN_FAQ }
            .doOnNext(::showMessage)
    }
    val paymentHistoryAction = action<Unit> {
        map { MainScreenActionRouter.ROUTER_ACTION_OPEN_PAYMENT_HISTORY }
            .doOnNext(::showMessage)
    }
    val helpAction = action<Unit> {
        map { MainScreenNavigationAction.MESSAGE_OPEN_HELP }
            .doOnNext(::showMessage)
    }
    val personalAccountAction = action<Unit> {
        map { MainScreenActionRouter.ROUTER_ACTION_OPEN_PERSONAL_ACCOUNT }
            .doOnNext(::showMessage)
    }
}
