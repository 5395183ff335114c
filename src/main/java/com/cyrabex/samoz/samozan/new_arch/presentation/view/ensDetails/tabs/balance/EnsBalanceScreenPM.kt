/*
 * Shows an ENS balance as formatted read-only states plus an editable amount, and turns two user
 * actions into navigation messages. Debt, overpayment and future total are formatted once, at
 * construction. The amount field starts from the formatted total for payment. Each change to the
 * amount is passed to navigator.onAmountChanged through the validator held in subscriptions.
 * payAction emits only when that validator passes, and sends a payment-purpose command built from
 * the parsed amount and the debt.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.tabs.balance

import com.cyrabex.samoz.samozan.data.server.response.EnsInfoResponse
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import me.soldavio.rxpm.widget.inputControl
import unnamed.AmountRangeSpec
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import unnamed.ResourceProvider2
import me.soldavio.rxpm.validation.FormValidator as SubscriptionBag
import unnamed.subscribe
import unnamed.attachTo
import unnamed.onAmountChanged
import unnamed.NavCommand
import unnamed.NavOptions
import com.cyrabex.samoz.samozan.new_arch.data.PaymentPurposeArgs
import com.gnivts.selfemployed.R

class EnsBalanceScreenPM(private val ensInfo: EnsInfoResponse, private val navigator: ResourceProvider2) : ScreenPresentationModel() {

    val nameText = state(CurrencyHelper.formatCurrency(ensInfo.debt, true))
    val ownerText = state(CurrencyHelper.formatCurrency(ensInfo.overpayment, true))
    val addressText = state(CurrencyHelper.formatCurrency(ensInfo.futureTotalForPayment, true))

    // The editable amount uses a dot as decimal separator.
    val amountInput = inputControl(CurrencyHelper.formatCurrency(ensInfo.totalForPayment, false).replace(" ", "").replace(",", "."))

    /**
     * The same validator forwards amount changes and gates payAction, and attachTo ties it to this
     * presentation model.
     */
    private val subscriptions: SubscriptionBag = SubscriptionBag().apply {
        subscribe(amountInput) { amount ->
            navigator.onAmountChanged(amount)
        }
        attachTo(this@EnsBalanceScreenPM)
    }

    val payAction = action<Unit> {
        filter { subscriptions.validate() }
            .map { NavCommand.PaymentPurposeSelected(PaymentPurposeArgs.Ens(amountInput.text.value.toDoubleOrNull() ?: 0.0, ensInfo.debt), NavOptions(13)) }
            .doOnNext(this@EnsBalanceScreenPM::sendMessage)
    }

    /**
     * Both help strings are looked up again on every tap, and the tip is sent with null as its
     * third argument.
     */
    val overPaymentHelpAction = action<Unit> {
        map { NavCommand.TipShown(navigator.getString(R.string.overpayment_text), navigator.getString(R.string.overpayment_helper_message), null) }
            .doOnNext(this@EnsBalanceScreenPM::sendMessage)
    }
}
