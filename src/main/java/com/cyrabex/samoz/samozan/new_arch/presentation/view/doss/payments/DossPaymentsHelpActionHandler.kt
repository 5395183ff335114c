/*
 * Forwards each amount-range spec to the presentation model's showMessage, so it can act as a
 * plain callback.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.payments

import unnamed.AmountRangeSpec

class DossPaymentsHelpActionHandler(private val receiver: DossPaymentsPM) : (AmountRangeSpec) -> Unit {
    override fun invoke(p1: AmountRangeSpec) {
        receiver.showMessage(p1)
    }
}
