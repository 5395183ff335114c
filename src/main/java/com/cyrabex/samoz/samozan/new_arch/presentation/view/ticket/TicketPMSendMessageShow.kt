/*
 * Forwards each AmountRangeSpec to showMessage on the TicketPM it was built with.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket

import unnamed.AmountRangeSpec

private class TicketPMSendMessageShow(
    private val pm: TicketPM
) : (AmountRangeSpec) -> Unit {
    override fun invoke(it: AmountRangeSpec) = pm.showMessage(it)
}
