package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.custom

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.PayDossUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import java.math.BigDecimal
import com.cyrabex.samoz.samozan.view.main.PaymentSpecificationArgs
import unnamed.LinkTarget
import me.soldavio.rxpm.widget.inputControl
import io.reactivex.functions.BiFunction
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import io.reactivex.Observable
import unnamed.Resettable
import unnamed.ResourceProvider
import unnamed.NavCommand
import java.util.concurrent.TimeUnit
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state

class DossInputPaymentAmountPM(
    val minAmount: BigDecimal,
    val maxAmount: BigDecimal,
    resourceProvider: ResourceProvider,
    val paymentSpecificationUseCase: PayDossUseCase,
    val appStateUseCase: GetAppStateUseCase,
    val resettable: Resettable
) : ScreenPresentationModel() {

    val appState = state(appStateUseCase.repository.getSettings(), stateSource = { appStateUseCase.observeState(false) })

    val amountInput = inputControl()

    /**
     * Built once from minAmount and maxAmount at construction. The hint does not follow later
     * changes.
     */
    val paymentHint = state(
        resourceProvider.getString(
            com.gnivts.selfemployed.R.string.payment_sum_range_hint_with_mask,
            CurrencyHelper.formatCurrency(minAmount, true),
            CurrencyHelper.formatCurrency(maxAmount, true),
        )
    )

    // True while the amount typed lies outside the bounds (as the compiled model derives it from
    // the text); the screen tints the hint and the field by it, and paying waits for it to clear.
    val isLoading = state(false, stateSource = { amountInput.textChanges.observable.map { it.toBigDecimalOrNull().let { amount -> amount != null && (amount < minAmount || amount > maxAmount) } } })

    val payEnabled = state<Boolean>(stateSource = { Observable.combineLatest(amountInput.text.observable, isLoading.observable, PayEnabledCombiner<String, Boolean, Boolean>()) })

    val helpAction = action<Unit> { throttleFirst(300L, TimeUnit.MILLISECONDS).map { NavCommand.TipShown(resourceProvider.getString(com.gnivts.selfemployed.R.string.doss_payment_management_hint_title), resourceProvider.getString(com.gnivts.selfemployed.R.string.pfr_sum_range_description), null) }.doOnNext(::sendMessage) }
    override val backAction = action<Unit> { doOnNext { sendMessage(NavCommand.Dismissed.INSTANCE) } }
    // The amount entered is asked of the fund as typed; its payment page then opens.
    val payAction = action<Unit> { throttleFirst(300L, TimeUnit.MILLISECONDS).map { amountInput.text.value }.filter { !isLoading.value && it.toBigDecimalOrNull() != null }.flatMapSingle { paymentSpecificationUseCase.payDoss(it.toBigDecimal()) }.map { NavCommand.PaymentSpecificationShown(PaymentSpecificationArgs.Companion.create(it as LinkTarget)) }.doOnNext(::sendMessage).doOnError(onShowHandler) }

    // Paying is possible once an amount is entered and nothing is loading.
    class PayEnabledCombiner<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {
        // Casts t1 to the amount text and t2 to the loading flag, so any other emitted types throw
        // ClassCastException. Examples: "500" with false gives true, and "" with false gives
        // false. Any non-empty text counts, so "0" also enables paying while nothing loads.
        override fun apply(t1: T1, t2: T2): R {
            val isLoading = t2 as Boolean
            @Suppress("UNCHECKED_CAST")
            return ((t1 as String).length > 0 && !isLoading) as R
        }
    }
}
