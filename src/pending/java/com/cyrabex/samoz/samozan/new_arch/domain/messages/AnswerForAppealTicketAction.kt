/*
 * Sends a reply to an appeal ticket in one api call. The repository turns the attachment Uris into
 * file parts, and the reply text is sent as a text/plain request body, so an empty text gives a
 * zero-length body.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.messages

import android.net.Uri
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal class AnswerForAppealTicketAction(
    private val repository: MessagesRepository,
    private val ticketId: Long,
    private val attachments: List<Uri>,
    private val text: String,
) {
    suspend fun run(): Any? {
        return repository.api.answerForAppealTicket(
            id = ticketId,
            attachment = repository.toFileParts(attachments),
            appeal = text
                .toRequestBody("text/plain".toMediaTypeOrNull()),
        )
    }
}
