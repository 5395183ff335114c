/*
 * Function object that forwards every AmountRangeSpec it gets to receiver.showMessage, adding no
 * logic.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.profile

import unnamed.AmountRangeSpec

internal class ClickPhoneShowMessage(private val receiver: ProfilePM) : (AmountRangeSpec) -> Unit {
    override fun invoke(p1: AmountRangeSpec) {
        receiver.showMessage(p1)
    }
}
