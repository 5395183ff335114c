package com.cyrabex.samoz.samozan.data.server.response

/**
 * The type of a notification as the server sends it (the same values as server.model.Notification's).
 */
enum class NotificationTypeResponse {
    TP_REGISTERED,
    TP_REGISTRATION_WF,
    PARTNER_BIND_REQUEST,
}
