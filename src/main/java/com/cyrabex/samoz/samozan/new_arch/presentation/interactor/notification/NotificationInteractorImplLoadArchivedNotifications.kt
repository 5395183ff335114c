/*
 * Loads one page of archived notifications by passing page and size unchanged to the repository
 * and returning its list response.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.notification

import unnamed.ListNotificationsResponse

internal suspend fun NotificationInteractorImpl.loadArchivedNotificationsRequest(
    page: Int,
    size: Int
): ListNotificationsResponse {
    return repository.getArchivedNotifications(
        page = page,
        size = size
    )
}
