/*
 * Fetches one appeal attachment from the repository's api, picked by the appeal id, the attachment
 * id and the ticket id together.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.messages

internal class GetAppealAttachmentAction(
    private val repository: MessagesRepository,
    private val appealId: Long,
    private val attachmentId: Long,
    private val ticketId: Long
) {
    suspend fun run(): Any? {
        return repository.api.getAppealAttachment(
            id = appealId,
            idAttach = attachmentId,
            idTicket = ticketId,
        )
    }
}
