package unnamed

/**
 * The rows of a ticket's chat (TicketPM, ChatMessageAdapter): its messages in order, each day's
 * first message after a separator that names the day.
 */
class AttachmentMapper {
    fun map(messages: List<ChatMessageItem>): List<ChatMessageItem> {
        val rows = ArrayList<ChatMessageItem>()
        var day: String? = null
        messages.forEach { message ->
            val date = when (message) {
                is ChatMessageItem.ToUser -> message.date
                is ChatMessageItem.FromUser -> message.date
                is ChatMessageItem.Separator -> null
            }
            if (date != null && date != day) {
                rows.add(ChatMessageItem.Separator(date))
                day = date
            }
            rows.add(message)
        }
        return rows
    }
}
