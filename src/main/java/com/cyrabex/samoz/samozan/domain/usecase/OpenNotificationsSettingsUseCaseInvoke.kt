/*
 * Makes OpenNotificationsSettings callable by forwarding to
 * navigationGateway.openNotificationsSettings.
 */
package com.cyrabex.samoz.samozan.domain.usecase

internal suspend fun OpenNotificationsSettings.invoke() = navigationGateway.openNotificationsSettings()
