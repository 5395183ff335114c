package com.cyrabex.samoz.samozan.new_arch.domain.messages

import android.net.Uri
import java.util.ArrayList
import unnamed.NP
import unnamed.a50

/**
 * Same reply shape as the appeal action, but for helpdesk tickets; attachment entries may be null.
 */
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
            appeal = a50.a.a(text, NP.a.b("text/plain")),
        )
    }
}
