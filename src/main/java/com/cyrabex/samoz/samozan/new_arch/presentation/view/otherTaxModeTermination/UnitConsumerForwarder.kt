package com.cyrabex.samoz.samozan.new_arch.presentation.view.otherTaxModeTermination

import io.reactivex.functions.Consumer

/**
 * Adapts a Consumer of Unit to a Kotlin function for signal-only events.
 */
class UnitConsumerForwarder(private val receiver: Consumer<Unit>) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        receiver.accept(p1)
    }
}
