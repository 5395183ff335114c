/*
 * Function object that passes each AmountRangeSpec it receives straight to the receiver's
 * showMessage.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.payment

import unnamed.AmountRangeSpec

internal class HelpMessageHandler(
    private val receiver: PaymentScreenPM,
) : (AmountRangeSpec) -> Unit {
    override fun invoke(p1: AmountRangeSpec) {
        receiver.showMessage(p1)
    }
}
