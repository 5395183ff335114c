package unnamed

import android.net.Uri
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The tickets (appeals and support requests) on the server: the list, one ticket with its
 * messages, its attachments and the person's answers (MessagesRepository).
 */
interface TicketsSource {
    /** Emits when the messages changed on the server (a count moved, one was read or deleted). */
    val operations: MutableSharedFlow<Unit>

    fun notifyNotificationsChanged()

    suspend fun getTickets(): List<TicketDto>

    suspend fun getAppeal(appealId: Long): TicketInfo

    suspend fun getAppealAttachment(appealId: Long, messageId: Long, index: Long): Receipt

    suspend fun answerForAppealTicket(appealId: Long, text: String, files: List<Uri>)

    suspend fun getHelpdesk(ticketId: Long): TicketInfo

    suspend fun getHelpdeskAttachment(ticketId: Long, messageId: Long, attachmentId: Long): Receipt

    suspend fun answerForHelpdeskTicket(ticketId: Long, text: String, files: ArrayList<Uri>)
}
