/*
 * Sends one reply, made of a text value and file Uris, to a ticket by way of the api call that
 * matches its type, and suspends until that call returns.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.ticket

import com.cyrabex.samoz.samozan.new_arch.data.TicketType
import android.net.Uri

/**
 * APPEAL tickets are answered through answerForAppealTicket, HELPDESK tickets through answerForHelpdeskTicket; value
 * and files pass through unchanged.
 */
internal suspend fun TicketInteractorImpl.answerForTicketSuspend(ticketType: TicketType,
                                                                 ticketId: Long,
                                                                 value: String,
                                                                 files: List<Uri>) {
    when (ticketType) {
        TicketType.APPEAL -> {
            api.answerForAppealTicket(ticketId, value, files)
        }
        TicketType.HELPDESK -> {
            // HELPDESK gets a new ArrayList filled from files, while APPEAL gets the caller's list
            // itself.
            api.answerForHelpdeskTicket(ticketId, value, ArrayList(files))
        }
    }
}
