/*
 * Fetches the signed-in person's notifications from the server API on the IO dispatcher given by
 * the DispatcherProvider, and tells observers when they changed locally. Paged calls turn a
 * zero-based page into an offset before asking the API. A notification is read or deleted on the
 * server first; only after that call returns does the store emit on the shared flow that
 * observeNotifications exposes, so screens collecting it can reload their lists.
 */
package unnamed

import com.cyrabex.samoz.samozan.data.server.response.NotificationStatusResponse
import com.cyrabex.samoz.samozan.server.ServerApiService
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

/**
 * The notifications on the server: the main list holds the NEW and ACKNOWLEDGED ones, the archive
 * the ARCHIVED (deleted) ones; one notification is fetched through the list by its id.
 */
class NotificationStoreImpl(
    private val api: ServerApiService,
    private val dispatchers: DispatcherProvider,
) : NotificationStore {

    /**
     * One buffered slot with DROP_OLDEST means tryEmit never suspends or fails; pending signals
     * collapse into one, which loses nothing since each carries only Unit.
     */
    private val changes = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override fun observeNotifications(): Flow<Unit> = changes

    override suspend fun getNotifications(page: Int, size: Int) = withContext(dispatchers.io()) {
        // Offset is page times size, so page 2 of size 20 asks for items 40 to 59.
        api.fetchNotifications(page * size, size, listOf(NotificationStatusResponse.NEW, NotificationStatusResponse.ACKNOWLEDGED), null)
    }

    override suspend fun getArchivedNotifications(page: Int, size: Int) = withContext(dispatchers.io()) {
        api.fetchNotifications(page * size, size, listOf(NotificationStatusResponse.ARCHIVED), null)
    }

    override suspend fun getNotification(notificationId: Long) = withContext(dispatchers.io()) {
        // Asks only by id, with no offset, limit or status; first() throws NoSuchElementException
        // if the server returns no item.
        api.fetchNotifications(null, null, null, listOf(notificationId)).items.first()
    }

    /**
     * The emit sits after withContext returns, so it runs only when the server call succeeded; an
     * exception skips it.
     */
    override suspend fun markAsRead(notificationId: Long) = withContext(dispatchers.io()) {
        api.readNotification(notificationId)
    }.also { changes.tryEmit(Unit) }

    override suspend fun deleteNotification(notificationId: Long) = withContext(dispatchers.io()) {
        api.deleteNotification(notificationId)
    }.also { changes.tryEmit(Unit) }
}
