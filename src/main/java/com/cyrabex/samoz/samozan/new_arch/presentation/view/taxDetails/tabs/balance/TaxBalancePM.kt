/*
 * Builds the display states for one region's tax balance from a RegionTax response when the model
 * is constructed. Every amount is formatted with CurrencyHelper, with a null amount counted as
 * 0.0. The overpayment is the paid amount minus the charged amount. init then picks one of three
 * cases for the to-pay and payment statuses: a payment in process, paying with an overpayment, or
 * a plain to-pay amount. Three help actions each turn a Unit into a TipShown command with a shared
 * title and their own text and pass it to showMessage.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.balance

import com.cyrabex.samoz.samozan.server.response.RegionTax as RegionTaxResponse
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import unnamed.NavCommand
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import unnamed.PartnerStatus
import unnamed.ResourceProvider2
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state

class TaxBalancePM(region: RegionTaxResponse, resourceProvider: ResourceProvider2) : ScreenPresentationModel() {
    /**
     * The true argument is hasRoubleSign, so each amount is shown with the rouble sign.
     */
    val accruedText = state(initialValue = CurrencyHelper.formatCurrency(region.accrued ?: 0.0, true))
    val debtText = state(initialValue = CurrencyHelper.formatCurrency(region.debt ?: 0.0, true))
    val penaltyText = state(initialValue = CurrencyHelper.formatCurrency(region.penalty ?: 0.0, true))
    val overpaymentText = state<String>()
    /**
     * Only a non-null, non-zero charged amount gives a checked status with its formatted value;
     * null or 0.0 gives the default PartnerStatus().
     */
    val chargedStatus = state(
            initialValue = region.charged?.takeIf { it != 0.0 }
                    ?.let {
                        PartnerStatus(
                                text = CurrencyHelper.formatCurrency(it, true),
                                isChecked = true
                        )
                    } ?: PartnerStatus()
    )
    /**
     * Neither has an initial value; init sets paymentStatus in every case, but toPayStatus only
     * when no payment is in process.
     */
    val toPayStatus = state<PartnerStatus>()
    val paymentStatus = state<PartnerStatus>()
    /**
     * The third TipShown argument is passed as null for all three help tips.
     */
    val overHelpAction = action<Unit> {
        map { NavCommand.TipShown(resourceProvider.getString(com.gnivts.selfemployed.R.string.default_helper_title), resourceProvider.getString(com.gnivts.selfemployed.R.string.overpay_info_text), null) }.doOnNext(::showMessage)
    }
    val overUnHelpAction = action<Unit> {
        map { NavCommand.TipShown(resourceProvider.getString(com.gnivts.selfemployed.R.string.default_helper_title), resourceProvider.getString(com.gnivts.selfemployed.R.string.overpay_usage_info_text), null) }.doOnNext(::showMessage)
    }
    val penaltyHelpAction = action<Unit> {
        map { NavCommand.TipShown(resourceProvider.getString(com.gnivts.selfemployed.R.string.default_helper_title), resourceProvider.getString(com.gnivts.selfemployed.R.string.penny_info_text), null) }.doOnNext(::showMessage)
    }

    init {
        // overPaymentException holds the charged amount and penaltyException the paid amount, each
        // 0.0 when null.
        val overPaymentException = region.charged?.toDouble() ?: 0.0
        val penaltyException = region.paid?.toDouble() ?: 0.0
        // Example: paid 1500.0 and charged 1000.0 give 500.0; if charged exceeds paid the value is
        // negative and is still formatted as shown.
        val overPaidValue = penaltyException - overPaymentException
        overpaymentText.accept(CurrencyHelper.formatCurrency(overPaidValue, true))

        val paymentInProcess = region.paymentInProcess
        // A non-zero amount in process replaces the to-pay logic: only paymentStatus is set, with
        // the amount placed in the payment_is_process_text string.
        if (paymentInProcess != null && paymentInProcess != 0.0) {
            paymentStatus.accept(
                    PartnerStatus(
                            text = resourceProvider.getString(
                                    com.gnivts.selfemployed.R.string.payment_is_process_text,
                                    CurrencyHelper.formatCurrency(paymentInProcess, true)
                            ),
                            isChecked = true
                    )
            )
        } else {
            val withOverpayment = region.toPayWithOverpayment

            // The to-pay status is checked only when the region name equals the all_regions
            // string.
            val isChecked = region.regionName == resourceProvider.getString(com.gnivts.selfemployed.R.string.all_regions)
            // Both values must be above zero. Example: toPayWithOverpayment 800.0, paid 1500.0 and
            // charged 1000.0 show 800 to pay and a payment status with 500 placed in
            // with_overpayment_text without the rouble sign.
            if (withOverpayment != null && withOverpayment > 0.0 && overPaidValue > 0.0) {
                toPayStatus.accept(PartnerStatus(text = CurrencyHelper.formatCurrency(withOverpayment, true), isChecked = isChecked))
                paymentStatus.accept(
                        PartnerStatus(
                                text = resourceProvider.getString(
                                        com.gnivts.selfemployed.R.string.with_overpayment_text,
                                        CurrencyHelper.formatCurrency(overPaidValue, false)
                                ),
                                isChecked = true
                        )
                )
            } else {
                // Falls back to the plain toPay amount, 0.0 when null.
                toPayStatus.accept(
                        PartnerStatus(
                                text = CurrencyHelper.formatCurrency(
                                        hasRoubleSign = true,
                                        value = region.toPay?.toDouble() ?: 0.0
                                ),
                                isChecked = isChecked
                        )
                )
                // Set to the default so paymentStatus still has a value in this case.
                paymentStatus.accept(PartnerStatus())
            }
        }
    }

}
