package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes

import com.cyrabex.samoz.samozan.server.response.TotalTaxInfo as TotalTaxInfoResponse
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetRemoteConfiguration
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.data.PaymentPurposeArgs

import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy

import unnamed.NavCommand
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.payment.IPaymentsInteractor
import unnamed.NavOptions
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxes.ITaxesInteractor as PaymentRepository2
import io.reactivex.subjects.BehaviorSubject
import unnamed.ResourceProvider2
import io.reactivex.Maybe
import unnamed.TaxBlockState
import unnamed.TaxPaymentModel
import me.soldavio.rxpm.action
import me.soldavio.rxpm.action as chainedAction
import me.soldavio.rxpm.state
import me.soldavio.rxpm.command
import me.soldavio.rxpm.widget.dialogControl
import com.gnivts.selfemployed.R
import com.cyrabex.samoz.samozan.data.server.response.EnsInfoResponse
import com.cyrabex.samoz.samozan.data.repository.EnsConfig

class TaxesScreenPM(
    val router: ResourceProvider2,
    val screenDialogs: IPaymentsInteractor,
    val payUseCase: PaymentRepository2,
    val appStateUseCase: GetAppStateUseCase,
    val taxUseCase: GetRemoteConfiguration
) : ScreenPresentationModel(), TaxPaymentModel {

    /**
     * Stays null until the first load succeeds; both pay clicks do nothing while it is null.
     */
    var taxInfo: TotalTaxInfoResponse? = null

    // Starts with Unit so the tax info is loaded as soon as the screen is created
    val refreshSubject = BehaviorSubject.createDefault(Unit)

    val totalTaxState = state<TaxBlockState>()
    val ensTaxState = state<TaxBlockState>()
    val appState = state(appStateUseCase.repository.getPolicy().value) {
        appStateUseCase.observeState(filterEnabled = true)
    }

    val refreshAction = command<String>()
    val taxAmountInput = dialogControl<Double, Unit>()
    val errorMessageInput = dialogControl<String, Unit>()

    val payTaxClick = chainedAction<Unit> {
        flatMapMaybe { openPayScreen() }
    }

    val refreshClick = chainedAction<Unit> {
        doOnNext { refreshSubject.onNext(Unit) }
    }

    val payEnsTaxClick = chainedAction<Unit> {
        // Empty when taxInfo is null, so no message is sent.
        flatMapMaybe { Maybe.fromCallable { taxInfo?.ens } }
            .map { NavCommand.PaymentPurposeSelected(PaymentPurposeArgs.Ens(it.totalForPayment, it.debt), NavOptions(13)) }
            .doOnNext(::sendMessage)
    }

    val retryClick = chainedAction<Unit> {
        doOnNext { refreshSubject.onNext(Unit) }
    }

    val closeClick = chainedAction<Unit> {
        map { NavCommand.Dismissed.INSTANCE }
            .doOnNext(::sendMessage)
    }

    // What the screen binds: the help menu's text, the cards' clicks and the automatic payment.
    val taxInfoAction = command<String>()
    val payEnsTaxClickAction = command<Boolean>()

    // Shown when the automatic payment is on; its result runs the payment now.
    val payClickAction = dialogControl<Unit, Unit>()

    val taxInfoProperty = action<Unit> {
        map { router.getString(R.string.taxes_info_text) }.doOnNext(taxInfoAction::accept)
    }

    val paymentPurposeProperty get() = payEnsTaxClick

    // The tax card's pay button: with the automatic payment on, it offers to run it; else it opens
    // the payment of the tax.
    val openPayProperty = action<Unit> {
        flatMapSingle { screenDialogs.isAutoPaymentEnabled.onErrorReturnItem(false) }
            .flatMapMaybe { enabled -> if (enabled) payClickAction.showForResult(Unit).flatMap { payAuto() } else openPayScreen() }
    }

    // The cards themselves open the details of the tax and of the single tax account (ENS).
    val payErrorProperty = action<Unit> {
        flatMapMaybe { Maybe.fromCallable { taxInfo } }
            .map { NavCommand.TotalTaxInfoLoaded(it) }
            .doOnNext(::sendMessage)
    }

    val payProperty = action<Unit> {
        flatMapMaybe { Maybe.fromCallable { taxInfo?.ens } }
            .map { NavCommand.EnsInfoLoaded(EnsInfoResponse(it.overpayment, it.debt, it.totalForPayment, it.futureTotalForPayment)) }
            .doOnNext(::sendMessage)
    }

    /** Runs the automatic payment: its amount when it went through, else the reason it did not. */
    private fun payAuto(): Maybe<Unit> = screenDialogs.sendAutoPay()
        .doOnSuccess { if (it.success) setRatio(it.amount ?: 0.0) else setToken(it.error ?: router.getString(R.string.default_autopayment_error_message)) }
        .doOnError { setToken(it.message ?: router.getString(R.string.default_autopayment_error_message)) }
        .ignoreElement().onErrorComplete().toMaybe()

    override fun onCreate() {
        // Reloads the tax info only when the app state actually changes; repeated equal states are
        // skipped.
        appState.observable.distinctUntilChanged()
            .doOnNext {
                refreshSubject.onNext(Unit)
            }.subscribe()
            .untilDestroy()
        // Each refresh runs both requests and emits only when both succeed. An error from either
        // is reported and skipped, so later refreshes still reload.
        refreshSubject.flatMapMaybe {
            Singles.zip(payUseCase.getTotalTaxes(), taxUseCase.execute(EnsConfig::class.java))
                .doOnError(errorConsumer::accept).toMaybe().onErrorComplete()
        }
            .subscribeBy(onError = errorConsumer::accept, onNext = {
                this.taxInfo = it.first
                totalTaxState.accept(TaxBlockState(it.first.totalForPayment ?: 0.0))
                ensTaxState.accept(TaxBlockState(it.first.ens?.totalForPayment ?: 0.0))
            }).untilDestroy()
    }

    override fun setToken(message: String) { errorMessageInput.show(message) }

    override fun setRatio(value: Double) { taxAmountInput.show(value) }

    override fun openPayScreen(): Maybe<Unit> {
        val tax = taxInfo?.let {
            // Arguments are positional, so this order must match the Tax constructor.
            PaymentPurposeArgs.Tax(
                it.totalForPayment ?: 0.0,
                it.debt,
                it.taxPeriodId,
                it.penalty,
                it.tax
            )
        }
        // Sends the message only when tax info is loaded; otherwise the result is empty.
        return Maybe.fromCallable { tax }
            .map { NavCommand.PaymentPurposeSelected(it, NavOptions(13)) }
            .map(::sendMessage)
    }

    override fun getState(): Maybe<Unit> {
        return refreshSubject.firstElement()
    }
}
