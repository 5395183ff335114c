package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.ticket

import com.cyrabex.samoz.samozan.domain.model.TicketCategory
import com.cyrabex.samoz.samozan.domain.model.TicketState
import com.cyrabex.samoz.samozan.new_arch.data.TicketType
import unnamed.TicketInfo

internal suspend fun TicketInteractorImpl.getTicketInfoSuspend(ticketType: TicketType,
                                                               ticketId: Long): TicketInfo {
    return when (ticketType) {
        TicketType.APPEAL -> {
            // The returned info is the one fetched before acknowledging, so it still shows the
            // earlier state.
            return api.getAppeal(ticketId).also {
                // An open info ticket is acknowledged with an empty answer once it is viewed.
                if (it.category == TicketCategory.INFO && it.state != TicketState.COMPLETED) {
                    // An empty answer with no files acts as the acknowledgement; the notifications' change and the
                    // message refresh follow it.
                    api.answerForAppealTicket(ticketId, "", emptyList())
                    api.notifyNotificationsChanged()
                    messageRepository.sendUpdateEvent()
                }
            }
        }
        TicketType.HELPDESK -> {
            // HELPDESK tickets are fetched with no acknowledgement step.
            return api.getHelpdesk(ticketId)
        }
    }
}
