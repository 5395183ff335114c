/*
 * Fetches one notification by id from the repository and, if its status is NEW, returns the result
 * of the markAsRead call instead of the fetched object.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.notification

import com.cyrabex.samoz.samozan.data.server.response.NotificationStatusResponse
import unnamed.NotificationResponse

internal suspend fun NotificationInteractorImpl.getNotificationAndReadRequest(
    notificationId: Long,
): NotificationResponse {
    return repository.getNotification(notificationId)
        .let { notification ->
            // A new notification is marked as read once it is fetched
            when (notification.status) {
                NotificationStatusResponse.NEW -> repository.markAsRead(
                    notificationId = notificationId
                )
                else -> notification
            }
        }
}
