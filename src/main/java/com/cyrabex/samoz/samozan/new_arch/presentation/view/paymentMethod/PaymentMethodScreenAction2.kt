/*
 * Adapter callback that forwards a tapped card id into cardSelected, where repeated taps get
 * throttled.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod

import me.soldavio.rxpm.passTo as perform

internal class PaymentMethodScreenAction2(private val screen: PaymentMethodScreen) : (Long) -> Unit {
    override operator fun invoke(p1: Long) {
        p1.perform(screen.presentationModel.cardSelected)
    }
}
