package com.cyrabex.samoz.samozan.data.server.response

/**
 * The status of a notification as the server sends it: NEW until it is read.
 */
enum class NotificationStatusResponse {
    NEW,
    ACKNOWLEDGED,
    ARCHIVED,
}
