package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.ticket

import unnamed.TicketDto

/**
 * Returns whatever getTickets yields, with no filtering by type or state.
 */
internal suspend fun TicketInteractorImpl.getTicketsSuspend(): List<TicketDto> {
    return api.getTickets()
}
