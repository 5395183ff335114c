package com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket

import unnamed.ValueConsumer

/**
 * Forwards each boolean unchanged to the consumer.
 */
private class TicketPMExpandToggle(
    private val consumer: ValueConsumer
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) = consumer.accept(it)
}
