package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.custom

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.PayDossUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import java.math.BigDecimal
import me.soldavio.rxpm.widget.inputControl
import unnamed.BiFunction
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import unnamed.PaymentAmountSupplier
import unnamed.Resettable
import unnamed.ResourceProvider
import unnamed.StateSupplier
import unnamed.SwitchProvider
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

    val appState = state(appStateUseCase.repository.getState(), stateSource = PaymentAmountSupplier(this, 0))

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

    val isLoading = state(false, stateSource = SwitchProvider(28, this))

    val payEnabled = state<Boolean>(stateSource = PaymentAmountSupplier(this, 1))

    val helpAction = action(DossInputHelpAction(this, resourceProvider))
    override val backAction = action(StateSupplier(this, 1))
    val payAction = action(DossInputPayAction(this))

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
