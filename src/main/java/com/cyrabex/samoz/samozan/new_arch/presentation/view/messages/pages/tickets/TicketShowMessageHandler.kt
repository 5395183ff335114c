/*
 * Function object that forwards each AmountRangeSpec, unchanged, to TicketsPM.showMessage.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.tickets

import unnamed.AmountRangeSpec

internal class TicketShowMessageHandler(private val pm: TicketsPM) : (AmountRangeSpec) -> Unit {
    override fun invoke(message: AmountRangeSpec) {
        pm.showMessage(message)
    }
}
