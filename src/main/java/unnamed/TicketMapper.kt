package unnamed

import com.cyrabex.samoz.samozan.server.Appeal
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Turns a ticket's message from the server into a chat row: one with direction TO_USER goes to the
 * person, any other comes from them.
 */
object TicketMapper {
    fun toMessage(message: Appeal.MessageAppeal): ChatMessageItem {
        val date = DateUtilsKt.parseIsoDateTimeLenient(message.createdAt)
        val time = date?.let { SimpleDateFormat("HH:mm", Locale.getDefault()).format(it) }.orEmpty()
        val day = date?.let { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it) }.orEmpty()
        val attachments = message.attachments.map { ChatMessageItem.Attachment(it.id.toLong(), it.name, it.name) }
        return if (message.direction == "TO_USER") {
            ChatMessageItem.ToUser(message.id.toLong(), message.message, time, day, attachments)
        } else {
            ChatMessageItem.FromUser(message.id.toLong(), message.message, time, day, attachments)
        }
    }
}
