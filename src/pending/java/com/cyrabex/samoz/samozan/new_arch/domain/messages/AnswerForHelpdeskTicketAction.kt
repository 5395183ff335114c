/*
 * Sends a reply to a helpdesk ticket in one api call. The reply text becomes a text/plain request
 * body. The attachment list allows null entries, and it goes to the repository's toFileParts
 * exactly as given.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.messages

import android.net.Uri
import java.util.ArrayList
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal class AnswerForHelpdeskTicketAction(
    private val ticketId: Long,
    private val repository: MessagesRepository,
    private val text: String,
    private val attachments: ArrayList<Uri?>
) {
    suspend fun run(): Any? {
        return repository.api.answerForHelpdeskTicket(
            id = ticketId.toLong(),
            attachment = repository.toFileParts(attachments),
            appeal = text.toRequestBody("text/plain".toMediaTypeOrNull()),
        )
    }
}
