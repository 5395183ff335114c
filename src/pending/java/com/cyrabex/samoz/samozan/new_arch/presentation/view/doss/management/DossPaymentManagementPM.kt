package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetDossPaymentSummary
import com.cyrabex.samoz.samozan.domain.usecase.PayDossUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.view.main.PaymentSpecificationArgs
import com.gnivts.selfemployed.R
import io.reactivex.rxkotlin.subscribeBy
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import unnamed.NavCommand.PaymentSpecificationShown
import unnamed.PaymentAmounts
import unnamed.PaymentSettings
import unnamed.PaymentSummary
import unnamed.ResourceProvider2
import unnamed.Resettable
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import unnamed.withCancelHandler

class DossPaymentManagementPM(
    val resourceProvider: ResourceProvider2,
    val getDossPaymentSummary: GetDossPaymentSummary,
    val payDossUseCase: PayDossUseCase,
    val appStateUseCase: GetAppStateUseCase,
    val resettable: Resettable,
    val paymentSettings: PaymentSettings
) : ScreenPresentationModel() {

    val appState = state(appStateUseCase.appStateStore.currentState()) {
        appStateUseCase.observe()
    }
    /**
     * Null until the summary loads, and set back to null when loading fails. The pay actions
     * ignore taps while it is null.
     */
    var paymentAmounts: PaymentAmounts? = null
    /**
     * Until a real summary arrives, both fields show zero. The fast amount is the zero amount
     * inside the from_with_mask string.
     */
    val paymentSummary = state<PaymentSummary>(
        PaymentSummary.Amounts(
            monthAmount = CurrencyHelper.formatCurrency(0.0, true),
            fastAmount = resourceProvider.getString(
                R.string.from_with_mask,
                CurrencyHelper.formatCurrency(0.0, true)
            )
        )
    )

    val helpAction = action<Unit> {
        map { PaymentManagementNavAction.MESSAGE_HELP }
            .doOnNext(::showMessage)
    }

    val payMonthlyAction = action<Unit> {
        // Taps before the summary has loaded, or after loading failed, are dropped. This check is
        // what lets the next line unwrap the value.
        filter { paymentAmounts != null }
            .map { paymentAmounts!! }
            .map { it.monthlyTarget }
            .map(PaymentSpecificationArgs.Companion::createDossPayment)
            .map(::PaymentSpecificationShown)
            .doOnNext(::showMessage)
    }

    val payCustomAction = action<Unit> {
        // This uses the same guard as the monthly payment, although the message itself carries no
        // amounts.
        filter { paymentAmounts != null }
            .map { PaymentManagementNavAction.MESSAGE_PAY_CUSTOM }
            .doOnNext(::showMessage)
    }

    val managementCallback = action<PaymentManagementNavAction.Companion.PaymentOptionsNavigationType> {
        doOnNext {
            when (it) {
                // This builds the adjust dialog from the monthly parts of the loaded amounts.
                PaymentManagementNavAction.Companion.PaymentOptionsNavigationType.AMOUNT_ADJUST_TYPE ->
                    showMessage(AmountAdjust(paymentAmounts!!.crptMonth, paymentAmounts!!.sfrMonth))
                PaymentManagementNavAction.Companion.PaymentOptionsNavigationType.RECOMMENDED_PAYMENT_TYPE ->
                    showMessage(RecommendedPayment)
            }
        }
    }

    override fun onResume() {
        val settingsDisposable = paymentSettings.observeSettings()
            .doOnNext { resettable.reset() }
            .subscribe()
        disposables.add(settingsDisposable)

        disposables.add(
            appState.a().toStream()
                .filter { it.isConnected }
                .doOnNext { resettable.reset() }
                .subscribe()
        )

        // Progress is shown while the summary loads, and the result replaces paymentAmounts.
        getDossPaymentSummary.execute()
            .withCancelHandler(progressState)
            .subscribeBy(
                onError = { paymentAmounts = null },
                onSuccess = { paymentAmounts = it }
            )
    }
}
