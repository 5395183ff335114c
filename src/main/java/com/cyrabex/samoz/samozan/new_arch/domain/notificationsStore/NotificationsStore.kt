package com.cyrabex.samoz.samozan.new_arch.domain.notificationsStore

import com.cyrabex.samoz.samozan.new_arch.domain.notifications.INotificationsRepository
import com.cyrabex.samoz.samozan.server.model.Notification
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Inside this class all operations, like getting data should be done once manually.
 * Server query would happen only once, and the data from this instance will be available
 * without performing new calls to server.
 */
class NotificationsStore(
	private val notificationsRepository: INotificationsRepository
): INotificationsStore {

	/**
	 * The relay replays the latest list to each new subscriber and never errors, so a failed
	 * update cannot end plain observers.
	 */
	private val emitter = BehaviorRelay.create<List<Notification>>()

	/**
	 * Before the first update the relay holds no value, so this publishes an empty list.
	 */
	override fun read(notificationId: String) {
		val currentNotifications = emitter.value
		emitter.accept(
			markNotificationAsRead(currentNotifications ?: emptyList(), notificationId)
		)
	}

	override fun delete(notificationId: String) {
		val currentNotifications = emitter.value
		emitter.accept(
			deleteNotification(currentNotifications ?: emptyList(), notificationId)
		)
	}

	/**
	 * Nothing runs until subscribed. Each subscription queries the server again and replaces the
	 * list, discarding local read or delete edits.
	 */
	override fun update(): Completable {
		return notificationsRepository.getNotifications()
			.map { it.content.toList() }
			.doOnSuccess { emitter.accept(it) }
			.ignoreElement()
	}

	override fun observe(forceUpdate: Boolean): Observable<List<Notification>> {
		// With forceUpdate, nothing is emitted until the fetch succeeds, and a failed fetch errors
		// this stream.
		return if(forceUpdate) update().andThen(emitter) else emitter
	}

	private fun markNotificationAsRead(
		notifications: List<Notification>,
		notificationId: String
	): List<Notification> = notifications.map {
		if (it.id == notificationId) {
			it.copy(status = Notification.NotificationStatus.ACKNOWLEDGED)
		} else it
	}

	private fun deleteNotification(
		notifications: List<Notification>,
		notificationId: String
	): List<Notification> = notifications.filter { it.id != notificationId }

}
