package com.cyrabex.samoz.samozan.domain.model

/**
 * A ticket's severity; value is the server's (lower-case) name.
 */
enum class TicketSeverity(val value: String) {
    NORMAL("normal"),
    CRITICAL("critical");

    companion object {
        fun fromValue(value: String): TicketSeverity = values().firstOrNull { it.value == value.lowercase() } ?: NORMAL
    }
}
