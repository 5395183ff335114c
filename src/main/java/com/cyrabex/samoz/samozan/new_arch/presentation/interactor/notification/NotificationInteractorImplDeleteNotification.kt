/*
 * Deletes one notification by id through the interactor's repository and returns that repository
 * response unchanged.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.notification

import unnamed.NotificationResponse

internal suspend fun NotificationInteractorImpl.deleteNotificationRequest(
    notificationId: Long,
): NotificationResponse {
    return repository.deleteNotification(notificationId)
}
