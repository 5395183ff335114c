package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.ticket

import com.cyrabex.samoz.samozan.new_arch.data.TicketType

/**
 * SIMPLE tickets are answered through saveEntries, PERIOD tickets through replaceEntries; value
 * and files pass through unchanged.
 */
internal suspend fun TicketInteractorImpl.answerForTicketSuspend(ticketType: TicketType,
                                                                 ticketId: Long,
                                                                 value: String,
                                                                 files: List<AttachmentInfo>) {
    when (ticketType) {
        TicketType.SIMPLE -> {
            api.saveEntries(ticketId, value, files)
        }
        TicketType.PERIOD -> {
            api.replaceEntries(ticketId, value, files)
        }
    }
}
