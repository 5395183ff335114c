package com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.tabs.balance

import com.cyrabex.samoz.samozan.data.server.response.EnsInfoResponse
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import me.soldavio.rxpm.widget.inputControl
import unnamed.AmountRangeSpec
import unnamed.MoneyFormatter
import unnamed.PartnerRepository
import unnamed.SubscriptionBag
import unnamed.subscribe

class EnsBalanceScreenPM(private val ensInfo: EnsInfoResponse, private val navigator: PartnerRepository) : ScreenPresentationModel() {

    /**
     * Holds the formatted debt. The two fields below hold the overpayment and the future total,
     * all formatted with the same flag.
     */
    val nameText = state(MoneyFormatter.formatForScreen(true, ensInfo.debt))
    val ownerText = state(MoneyFormatter.formatForScreen(true, ensInfo.overpayment))
    val addressText = state(MoneyFormatter.formatForScreen(true, ensInfo.futureTotalForPayment))

    // The editable amount uses a dot as decimal separator.
    val amountInput = inputControl(MoneyFormatter.formatForScreen(false, ensInfo.totalForPayment).replace(",", "."))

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
