/*
 * Declares a one-shot Rx fetch of the notifications list response.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.notifications

import com.cyrabex.samoz.samozan.server.response.GetNotificationsResponse
import io.reactivex.Single

interface INotificationsRepository {
	fun getNotifications(): Single<GetNotificationsResponse>
}
