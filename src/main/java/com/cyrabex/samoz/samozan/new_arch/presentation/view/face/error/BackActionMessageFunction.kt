/*
 * Wraps an AnalyzeFaceErrorPM as a function that passes each AmountRangeSpec it receives to
 * showMessage.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.face.error

import unnamed.AmountRangeSpec

private class BackActionMessageFunction(private val receiver: AnalyzeFaceErrorPM) :
    Function1<AmountRangeSpec, Unit> {

    override fun invoke(range: AmountRangeSpec) {
        receiver.showMessage(range)
    }

}
