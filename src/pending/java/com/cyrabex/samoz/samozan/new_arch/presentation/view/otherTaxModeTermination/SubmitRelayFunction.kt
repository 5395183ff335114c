package com.cyrabex.samoz.samozan.new_arch.presentation.view.otherTaxModeTermination

import unnamed.ActionRelay

/**
 * Passes the string to the relay and returns whatever request returns.
 */
class SubmitRelayFunction(private val receiver: ActionRelay<String, Unit>) : Function1<String, Any?> {
    override fun invoke(p1: String): Any? {
        return receiver.request(p1)
    }
}
