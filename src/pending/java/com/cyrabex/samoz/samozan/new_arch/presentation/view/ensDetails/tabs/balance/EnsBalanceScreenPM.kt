package com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.tabs.balance

import com.cyrabex.samoz.samozan.data.server.response.EnsInfoResponse
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import me.soldavio.rxpm.widget.inputControl
import unnamed.AmountRangeSpec
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import unnamed.PartnerRepository
import unnamed.SubscriptionBag
import unnamed.subscribe

class EnsBalanceScreenPM(private val ensInfo: EnsInfoResponse, private val navigator: PartnerRepository) : ScreenPresentationModel() {

    /**
     * Holds the formatted debt. The two fields below hold the overpayment and the future total,
     * all formatted with the same flag.
     */
    val nameText = state(CurrencyHelper.formatCurrency(ensInfo.debt, true))
    val ownerText = state(CurrencyHelper.formatCurrency(ensInfo.overpayment, true))
    val addressText = state(CurrencyHelper.formatCurrency(ensInfo.futureTotalForPayment, true))

    // The editable amount uses a dot as decimal separator.
    val amountInput = inputControl(CurrencyHelper.formatCurrency(ensInfo.totalForPayment, false).replace(",", "."))

    /**
     * Every change of the amount input is forwarded to navigator.onAmountChanged. The bag is
     * attached to this model.
     */
    private val subscriptions: SubscriptionBag = SubscriptionBag().apply {
        subscribe(amountInput) { amount ->
            navigator.onAmountChanged(amount)
        }
        attachTo(this@EnsBalanceScreenPM)
    }

    /**
     * Both actions only pass the emitted AmountRangeSpec on to showMessage.
     */
    val payAction = action<AmountRangeSpec> {
        doOnNext(this@EnsBalanceScreenPM::showMessage)
    }

    val overPaymentHelpAction = action<AmountRangeSpec> {
        doOnNext(this@EnsBalanceScreenPM::showMessage)
    }
}
