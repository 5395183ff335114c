package unnamed

/**
 * A row of a ticket's chat (ChatMessageAdapter): a message to the person, one from the person, or
 * a separator with the day.
 */
sealed class ChatMessageItem {
    class ToUser(val id: Long, val text: String, val time: String, val date: String, val attachments: List<Attachment>) : ChatMessageItem()

    class FromUser(val id: Long, val text: String, val time: String, val date: String, val attachments: List<Attachment>) : ChatMessageItem()

    class Separator(val text: String) : ChatMessageItem()

    /** A file attached to a message: its id, its name and where it is kept. */
    class Attachment(val id: Long, val displayName: String, val path: String)
}
