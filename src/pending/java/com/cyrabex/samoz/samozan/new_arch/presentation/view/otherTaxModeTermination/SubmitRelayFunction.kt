/*
 * Exposes a DialogControl's request as a Kotlin function, returning whatever request gives back
 * for each string.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.otherTaxModeTermination

import me.soldavio.rxpm.widget.DialogControl

class SubmitRelayFunction(private val receiver: DialogControl<String, Unit>) : Function1<String, Any?> {
    override fun invoke(p1: String): Any? {
        return receiver.request(p1)
    }
}
