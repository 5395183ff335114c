package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.ticket

import com.cyrabex.samoz.samozan.new_arch.data.TicketType

/**
 * APPEAL tickets are answered through saveEntries, HELPDESK tickets through replaceEntries; value
 * and files pass through unchanged.
 */
internal suspend fun TicketInteractorImpl.answerForTicketSuspend(ticketType: TicketType,
                                                                 ticketId: Long,
                                                                 value: String,
                                                                 files: List<AttachmentInfo>) {
    when (ticketType) {
        TicketType.APPEAL -> {
            api.saveEntries(ticketId, value, files)
        }
        TicketType.HELPDESK -> {
            api.replaceEntries(ticketId, value, files)
        }
    }
}
