package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The notifications on the server, pages of them and the unread count (MessagesRepository);
 * the flows emit when they changed.
 */
interface NotificationsSource {
    val changes: MutableSharedFlow<Unit>
    val unacknowledged: MutableSharedFlow<Unit>
    val notifications: MutableSharedFlow<Unit>

    suspend fun getNotification(notificationId: Long): NotificationResponse?

    suspend fun getArchivedNotifications(offset: Int, limit: Int): PagedResult<*>

    suspend fun getNotifications(offset: Int, limit: Int): PagedResult<*>

    suspend fun readNotification(notificationId: Long): NotificationResponse

    suspend fun deleteNotification(notificationId: Long): NotificationResponse

    suspend fun getUnacknowledgedCount(): GetUnacknowledgedCountResponse

    suspend fun getFreshUnacknowledgedCount(): GetUnacknowledgedCountResponse
}
