/*
 * Sends every payment-chain error message to onFailedGetPaymentBindings.
 */
package com.cyrabex.samoz.samozan.view.main.pfr

internal class PaymentErrorHandler(private val receiver: ControlIncomingActivity) : (String) -> Unit {

    override fun invoke(p1: String): Unit = with(receiver) { onFailedGetPaymentBindings(p1) }
}
