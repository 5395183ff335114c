/*
 * Callable wrapper: invoking it forwards the AmountRangeSpec argument unchanged to
 * receiver.showMessage on ProfilePM.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.profile

import unnamed.AmountRangeSpec

internal class ClickInnShowMessage(private val receiver: ProfilePM) : (AmountRangeSpec) -> Unit {
    override fun invoke(p1: AmountRangeSpec) {
        receiver.showMessage(p1)
    }
}
