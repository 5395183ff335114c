package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.ticket

import com.cyrabex.samoz.samozan.new_arch.data.TicketType
import java.io.File
import unnamed.sendWithHash

internal suspend fun TicketInteractorImpl.getFileForTicketMessageSuspend(ticketType: TicketType,
                                                                         ticketId: Long,
                                                                         messageId: Long,
                                                                         fileId: Long): File {
    // Both calls yield an object carrying the file name and content; only which call supplies it depends on
    // the ticket type.
    val apiCallback = when (ticketType) {
        TicketType.APPEAL -> {
            api.getAppealAttachment(ticketId, messageId, fileId)
        }
        TicketType.HELPDESK -> {
            api.getHelpdeskAttachment(ticketId, messageId, fileId)
        }
    }
    // The file is obtained through ticketStorage from that name and content.
    return ticketStorage.sendWithHash(apiCallback.fileName, apiCallback.content)
}
