/*
 * Loads one page of notifications by passing page and size unchanged to the repository's
 * getNotifications and returning its list response.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.notification

import unnamed.ListNotificationsResponse

internal suspend fun NotificationInteractorImpl.loadNotificationsRequest(
    page: Int,
    size: Int
): ListNotificationsResponse {
    return repository.getNotifications(
        page = page,
        size = size
    )
}
