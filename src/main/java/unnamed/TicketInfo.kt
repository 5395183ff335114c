package unnamed

import com.cyrabex.samoz.samozan.domain.model.TicketCategory
import com.cyrabex.samoz.samozan.domain.model.TicketSeverity
import com.cyrabex.samoz.samozan.domain.model.TicketState

/**
 * One ticket with its messages (MessagesRepository reads it from the server, TicketPM shows it).
 */
class TicketInfo(
    val number: Int,
    val category: TicketCategory,
    val state: TicketState,
    val severity: TicketSeverity,
    val subject: String,
    val createdAt: String,
    val attachments: List<ChatMessageItem>,
)
