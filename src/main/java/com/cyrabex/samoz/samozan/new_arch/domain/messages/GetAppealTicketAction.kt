/*
 * Loads every ticket from the repository's api and returns the one whose id equals ticketId;
 * single throws when no ticket or several tickets match.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.messages

internal class GetAppealTicketAction(
    private val repository: MessagesRepository,
    private val ticketId: Long,
) {
    suspend fun run(): Any? {
        return repository.api.getTickets().single { it.id == ticketId }
    }
}
