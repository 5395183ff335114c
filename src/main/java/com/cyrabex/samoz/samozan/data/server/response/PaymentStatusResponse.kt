package com.cyrabex.samoz.samozan.data.server.response

/**
 * The status of a payment as the server sends it.
 */
enum class PaymentStatusResponse {
    UNKNOWN,
    CREATED,
    REGISTERED,
    PROCESSING,
    PAID,
    FAILED,
}
