/*
 * Calls the repository API's readNotification with the stored notification id on every invoke.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.messages

internal class ReadNotificationResponse(
    private val repository: MessagesRepository,
    private val notificationId: Long,
) {
    suspend operator fun invoke() = repository.api.readNotification(notificationId)
}
