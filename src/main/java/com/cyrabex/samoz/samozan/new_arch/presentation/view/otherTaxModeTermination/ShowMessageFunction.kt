/*
 * Exposes SubmitTerminationOtherTaxRegimePM.showMessage as a Kotlin function, passing each
 * AmountRangeSpec straight to it.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.otherTaxModeTermination

import unnamed.AmountRangeSpec

class ShowMessageFunction(private val receiver: SubmitTerminationOtherTaxRegimePM) : Function1<AmountRangeSpec, Unit> {
    override fun invoke(p1: AmountRangeSpec) {
        receiver.showMessage(p1)
    }
}
