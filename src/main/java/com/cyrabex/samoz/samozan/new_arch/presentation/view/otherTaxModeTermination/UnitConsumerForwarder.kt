package com.cyrabex.samoz.samozan.new_arch.presentation.view.otherTaxModeTermination

import unnamed.ValueConsumer

/**
 * Adapts a ValueConsumer of Unit to a Kotlin function for signal-only events.
 */
class UnitConsumerForwarder(private val receiver: ValueConsumer<Unit>) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        receiver.accept(p1)
    }
}
