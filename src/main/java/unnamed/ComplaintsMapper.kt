package unnamed

import com.cyrabex.samoz.samozan.server.model.Complaint
import com.cyrabex.samoz.samozan.view.main.settings.complaints.ComplaintsListItem

/**
 * Maps the complaints from the server to the rows of the complaints list, one row per complaint
 * in the same order, each showing the complaint's last message.
 */
class ComplaintsMapper {
    fun map(complaints: List<*>): List<ComplaintsListItem> = complaints.map {
        val complaint = it as Complaint
        val message = complaint.lastMessage
        ComplaintsListItem(
            complaint.id,
            message.createdAt,
            complaint.title,
            message.text.orEmpty(),
            message.direction,
            complaint.status,
            !message.attachments.isNullOrEmpty(),
        )
    }
}
