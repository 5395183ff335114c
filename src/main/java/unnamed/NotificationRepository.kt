package unnamed

import io.reactivex.Observable
import io.reactivex.Single

/**
 * The signed-in person's notifications as the screens use them (NotificationInteractorImpl):
 * each Single runs its request once per subscription.
 */
interface NotificationRepository {
    /** Emits whenever the notifications changed (one was read or deleted). */
    fun observeNotifications(): Observable<Unit>
    fun loadNotifications(page: Int, pageSize: Int): Single<ListNotificationsResponse>
    fun loadArchivedNotifications(page: Int, pageSize: Int): Single<ListNotificationsResponse>
    /** The notification; a NEW one is marked as read on the server first. */
    fun getNotificationAndRead(notificationId: Long): Single<NotificationResponse>
    fun deleteNotification(notificationId: Long): Single<NotificationResponse>
}
