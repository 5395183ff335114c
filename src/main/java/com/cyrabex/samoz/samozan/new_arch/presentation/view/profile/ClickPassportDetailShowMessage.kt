/*
 * Wraps ProfilePM.showMessage as a function type, so each invoked AmountRangeSpec reaches
 * receiver.showMessage unchanged.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.profile

import unnamed.AmountRangeSpec

internal class ClickPassportDetailShowMessage(private val receiver: ProfilePM) : (AmountRangeSpec) -> Unit {
    override fun invoke(p1: AmountRangeSpec) {
        receiver.showMessage(p1)
    }
}
