/*
 * Deletes one notification by id through the repository's api and returns that call's result
 * unchanged.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.messages

internal class DeleteNotificationResponseAction(
    private val repository: MessagesRepository,
    private val notificationId: Long,
) {
    suspend fun run(): Any? {
        return repository.api.deleteNotification(notificationId)
    }
}
