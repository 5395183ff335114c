/*
 * Adapter callback that passes typed card-number text unchanged into the model's cardNumberInput
 * action.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod

import me.soldavio.rxpm.passTo as perform

internal class PaymentMethodScreenAction3(private val screen: PaymentMethodScreen) : (String) -> Unit {
    override operator fun invoke(p1: String) {
        p1.perform(screen.presentationModel.cardNumberInput)
    }
}
