/*
 * A function object that forwards each AmountRangeSpec it receives to showMessage on the given
 * DossSuccessfulConnectPM.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect.success

import unnamed.AmountRangeSpec

internal class ShowMessageReference(
    private val receiver: DossSuccessfulConnectPM
) : (AmountRangeSpec) -> Unit {
    override fun invoke(p1: AmountRangeSpec) {
        receiver.showMessage(p1)
    }
}
