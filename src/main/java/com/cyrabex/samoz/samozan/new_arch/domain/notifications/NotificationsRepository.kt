/*
 * Fetches notifications by delegating straight to ServerApiService, always passing false as its
 * single flag argument.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.notifications

import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.response.GetNotificationsResponse
import io.reactivex.Single

class NotificationsRepository(private val api: ServerApiService): INotificationsRepository {
	override fun getNotifications(): Single<GetNotificationsResponse> = api.getNotifications(false)
}
