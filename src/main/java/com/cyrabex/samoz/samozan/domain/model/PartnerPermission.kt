package com.cyrabex.samoz.samozan.domain.model

/**
 * One right that a partner may be granted, from the server's grants dictionary.
 */
data class PartnerPermission(
    val grantId: String,
    val description: String,
    val fullDescription: String,
    val group: Group,
) {
    enum class Group {
        COMMON,
        PAYMENT,
        MANAGEMENT
    }
}
