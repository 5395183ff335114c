package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes

import com.cyrabex.samoz.samozan.data.server.response.TotalTaxInfoResponse
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetRemoteConfiguration
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.data.PaymentPurposeArgs

import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy

import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import unnamed.EnsTaxPaymentMessage
import unnamed.PartnerRepository
import unnamed.PaymentPurposeMessage
import unnamed.PaymentRepository2
import unnamed.PublishSubject2
import unnamed.ResourceProvider2
import unnamed.TakeUntilOperator
import unnamed.TaxBlockState
import unnamed.TaxPaymentModel
import unnamed.ValueHolder4
import me.soldavio.rxpm.action
import unnamed.chainedAction
import me.soldavio.rxpm.state

class TaxesScreenPM(
    val router: ResourceProvider2,
    override val screenDialogs: PartnerRepository,
    val payUseCase: PaymentRepository2,
    val appStateUseCase: GetAppStateUseCase,
    val taxUseCase: GetRemoteConfiguration
) : ScreenPresentationModel(), TaxPaymentModel {

    /**
     * Stays null until the first load succeeds; both pay clicks do nothing while it is null.
     */
    var taxInfo: TotalTaxInfoResponse? = null

    // Starts with Unit so the tax info is loaded as soon as the screen is created
    val refreshSubject = PublishSubject2.create(Unit)

    val totalTaxState = state<TaxBlockState>()
    val ensTaxState = state<TaxBlockState>()
    val appState = state(appStateUseCase.repository.current()) {
        appStateUseCase.repository.observe()
    }

    val refreshAction = action<Unit>()
    val taxAmountInput = action<Double>()
    val errorMessageInput = action<String>()

    val payTaxClick = chainedAction<Unit> {
        flatMapMaybe { openPayScreen() }
    }

    val refreshClick = chainedAction<Unit> {
        doOnNext { refreshSubject.onNext(Unit) }
    }

    val payEnsTaxClick = chainedAction<Unit> {
        // Empty when taxInfo is null, so no message is sent.
        flatMapMaybe { ValueHolder4.ofNullable(taxInfo) }
            .map { EnsTaxPaymentMessage(it) }
            .doOnNext(::sendMessage)
    }

    val retryClick = chainedAction<Unit> {
        doOnNext { refreshSubject.onNext(Unit) }
    }

    val closeClick = chainedAction<Unit> {
        map { AppNavigationMessage.Back }
            .doOnNext(::sendMessage)
    }

    override fun onCreate() {
        // Reloads the tax info only when the app state actually changes; repeated equal states are
        // skipped.
        appState.observable.distinctUntilChanged()
            .doOnNext {
                refreshSubject.onNext(Unit)
            }.subscribe()
            .untilDestroy()
        // Each refresh runs both requests and emits only when both succeed. An error from either
        // reaches onError and ends this subscription, so later refreshes do not reload.
        refreshSubject.flatMapSingle {
            Singles.zip(payUseCase.getTotalTaxInfo(), taxUseCase.getAmountRange())
        }
            .subscribeBy(onError = error::accept, onNext = {
                this.taxInfo = it.first
            }).untilDestroy()
    }

    override fun setToken(message: String) { errorMessageInput.emit(message) }

    override fun setRatio(value: Double) { taxAmountInput.emit(value) }

    override fun openPayScreen(): ValueHolder4<Unit> {
        val tax = taxInfo?.let {
            // Arguments are positional, so this order must match the Tax constructor.
            PaymentPurposeArgs.Tax(
                it.totalForPayment,
                it.debt,
                it.taxPeriodId,
                it.penalty,
                it.tax
            )
        }
        // Sends the message only when tax info is loaded; otherwise the result is empty.
        return ValueHolder4.ofNullable(tax)
            .map(::PaymentPurposeMessage)
            .map(::sendMessage)
    }

    override fun getState(): TakeUntilOperator {
        return refreshAction.emitResult(Unit)
    }
}
