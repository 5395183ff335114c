/*
 * Pairs a string with a list, in the order given.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket

private object TicketPMSendEnabledPair : (String, List<*>) -> Pair<String, List<*>> {
    override fun invoke(p1: String, p2: List<*>) = p1 to p2
}
