/*
 * Asks the repository's api for one page of notifications, filtered to archived ones by a status
 * list that holds only ARCHIVED. Offset and limit pass through unchanged.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.messages

import com.cyrabex.samoz.samozan.data.server.response.NotificationStatusResponse

internal class GetArchivedNotificationsResponseAction(
    private val repository: MessagesRepository,
    private val offset: Int,
    private val limit: Int,
) {
    suspend fun run(): Any? {
        return repository.api.getNotifications(
            offset = offset,
            limit = limit,
            status = listOf(NotificationStatusResponse.ARCHIVED),
        )
    }
}
