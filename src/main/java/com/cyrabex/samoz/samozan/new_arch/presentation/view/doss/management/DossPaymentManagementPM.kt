/*
 * Drives the DOSS payment management screen. onResume loads the payment summary, keeps the amounts
 * in paymentAmounts and pushes formatted texts into paymentSummary. Both pay actions wait until
 * that field is set. Changes to the payment settings and each Online connection state call
 * resettable.reset(). A monthly payment sends the loaded amount to payDossUseCase and shows the
 * returned specification, while a custom payment shows the loaded min–max range.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetDossPaymentSummary
import com.cyrabex.samoz.samozan.domain.usecase.PayDossUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.view.main.PaymentSpecificationArgs
import com.gnivts.selfemployed.R
import io.reactivex.rxkotlin.subscribeBy
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import unnamed.AmountRange
import unnamed.ConnectionState
import unnamed.LinkTarget
import unnamed.NavCommand
import unnamed.NavCommand.PaymentSpecificationShown
import unnamed.PaymentAmounts
import unnamed.PaymentSettings
import unnamed.PaymentSummary
import unnamed.ResourceProvider2
import unnamed.Resettable
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import unnamed.bindProgress as withCancelHandler

class DossPaymentManagementPM(
    val resourceProvider: ResourceProvider2,
    val getDossPaymentSummary: GetDossPaymentSummary,
    val payDossUseCase: PayDossUseCase,
    val appStateUseCase: GetAppStateUseCase,
    val resettable: Resettable,
    val paymentSettings: PaymentSettings
) : ScreenPresentationModel() {

    val appState = state(appStateUseCase.repository.getSettings()) {
        appStateUseCase.observeState(filterEnabled = true)
    }
    /**
     * Null until the summary loads and set back to null on a load error. Pay clicks made before
     * loading or after a failure are filtered out and do nothing.
     */
    var paymentAmounts: PaymentAmounts? = null
    /**
     * Seeded with 0.0 in both texts, the second wrapped in the from_with_mask resource, so the
     * view has values before any load.
     */
    val paymentSummary = state<PaymentSummary>(
        PaymentSummary.Amounts(
            CurrencyHelper.formatCurrency(0.0, true),
            resourceProvider.getString(
                R.string.from_with_mask,
                CurrencyHelper.formatCurrency(0.0, true)
            )
        )
    )

    val helpAction = action<Unit> {
        map { NavCommand.TipShown(resourceProvider.getString(R.string.doss_payment_management_hint_title), resourceProvider.getString(R.string.doss_payment_management_hint_description), null) }
            .doOnNext(::showMessage)
    }

    val payMonthlyAction = action<Unit> {
        filter { paymentAmounts != null }
            .map { paymentAmounts!! }
            .map { it.amount }
            .flatMapSingle { payDossUseCase.payDoss(it) }.map { PaymentSpecificationArgs.Companion.create(it as LinkTarget) }
            .map(::PaymentSpecificationShown)
            .doOnNext(::showMessage)
    }

    val payCustomAction = action<Unit> {
        // This uses the same guard as the monthly payment: the message carries the loaded bounds.
        filter { paymentAmounts != null }
            .map { AmountRange(paymentAmounts!!.minPayment, paymentAmounts!!.maxPayment) }
            .doOnNext(::showMessage)
    }

    /**
     * Runs on every resume, so the summary is requested again and three more subscriptions are
     * added to disposables each time.
     */
    override fun onResume() {
        val settingsDisposable = paymentSettings.observable
            .doOnNext { resettable.reset() }
            .subscribe()
        disposables.add(settingsDisposable)

        disposables.add(
            appState.a()
                .filter { it is ConnectionState.Online }
                .doOnNext { resettable.reset() }
                .subscribe()
        )

        disposables.add(getDossPaymentSummary.execute()
            .withCancelHandler(unitDialog)
            .subscribeBy(
                onError = { paymentAmounts = null },
                onSuccess = {
                    paymentAmounts = it as PaymentAmounts
                    // The loaded amounts replace the zeros shown until then, in the same texts.
                    paymentSummary.accept(PaymentSummary.Amounts(CurrencyHelper.formatCurrency(it.amount, true), resourceProvider.getString(R.string.from_with_mask, CurrencyHelper.formatCurrency(it.minPayment, true))))
                }
            ))
    }
}
