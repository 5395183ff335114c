package com.cyrabex.samoz.samozan.data.server.response

/**
 * The group of a right that a partner asks for, as the server names it (grants, approved groups).
 */
enum class GrantGroupTypeResponse {
    COMMON,
    PAYMENT,
    MANAGEMENT
}
