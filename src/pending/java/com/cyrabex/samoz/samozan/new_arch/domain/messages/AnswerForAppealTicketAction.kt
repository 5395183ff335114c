package com.cyrabex.samoz.samozan.new_arch.domain.messages

import android.net.Uri
import unnamed.NP
import unnamed.a50

/**
 * Sends a reply to an appeal ticket: attachments become file parts and the text is tagged
 * text/plain.
 */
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
            appeal = a50.a
                .a(text, NP.a.b("text/plain")),
        )
    }
}
