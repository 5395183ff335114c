package com.cyrabex.samoz.samozan.new_arch.domain.notificationsStore

import com.cyrabex.samoz.samozan.server.model.Notification
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * In NotificationsStore, read and delete only change the in-memory list, and nothing is sent to
 * the server.
 */
interface INotificationsStore {

	/**
	 * Marks notification with given id as read
	 * @param notificationId Notification id
	 */
	fun read(notificationId: String)

	/**
	 * Deletes notification from the list
	 * @param notificationId Notification id
	 */
	fun delete(notificationId: String)

	/**
	 * Updates the notifications on this repository instance. Optimally, should happen only once
	 */
	fun update(): Completable

	/**
	 * Returns the observable with notifications list. Usually is more lightweight
	 * then querying repository. Emits the latest data.
	 * @param forceUpdate Should force the update event before returning observable
	 */
	fun observe(forceUpdate: Boolean = false): Observable<List<Notification>>

}
