package com.cyrabex.samoz.samozan.domain.model

/**
 * A ticket's state, as the server names it.
 */
enum class TicketState {
    OPEN,
    CLARIFICATION,
    SOLVED,
    COMPLETED,
    ERROR_FLK,
    EXECUTION,
}
