package com.cyrabex.samoz.samozan.domain.model

/**
 * What an appeal asks of the person (the server's category name); support requests are IDLE.
 */
enum class TicketCategory {
    INFO,
    REQUIREMENT,
    IDLE,
}
