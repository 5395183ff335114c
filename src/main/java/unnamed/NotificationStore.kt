package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The server's notifications of the signed-in person, as suspend calls (NotificationStoreImpl).
 */
interface NotificationStore {
    /** Emits whenever a notification was read or deleted through this store. */
    fun observeNotifications(): Flow<Unit>
    suspend fun getNotifications(page: Int, size: Int): ListNotificationsResponse
    suspend fun getArchivedNotifications(page: Int, size: Int): ListNotificationsResponse
    suspend fun getNotification(notificationId: Long): NotificationResponse
    suspend fun markAsRead(notificationId: Long): NotificationResponse
    suspend fun deleteNotification(notificationId: Long): NotificationResponse
}
