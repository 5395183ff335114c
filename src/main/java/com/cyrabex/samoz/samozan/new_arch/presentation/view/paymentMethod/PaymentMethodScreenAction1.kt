/*
 * Adapter callback that sends a Unit into the model's closeClicks action on each call.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod

import me.soldavio.rxpm.passTo

internal class PaymentMethodScreenAction1(private val screen: PaymentMethodScreen) : () -> Unit {
    override operator fun invoke() {
        Unit.passTo(screen.presentationModel.closeClicks)
    }
}
