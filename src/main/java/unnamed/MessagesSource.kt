package unnamed

import com.cyrabex.samoz.samozan.server.model.Complaint
import com.cyrabex.samoz.samozan.server.response.ComplaintDetail
import com.cyrabex.samoz.samozan.server.response.ComplaintsCount

/**
 * The complaints on the server, their count and the person's answers (MessagesRepository).
 */
interface MessagesSource {
    suspend fun getComplaintDetail(id: Long): ComplaintDetail

    suspend fun getComplaints(): List<Complaint>

    suspend fun getComplaintsCount(): ComplaintsCount

    /** Emits when the messages changed on the server (a count moved, one was read or deleted). */
    val operations: kotlinx.coroutines.flow.MutableSharedFlow<Unit>

    suspend fun sendMessage(ticketId: Long, text: String, files: ArrayList<android.net.Uri>): okhttp3.ResponseBody

    suspend fun sendFirstMessage(id: Long, messageIn: String, messageOut: String, files: ArrayList<android.net.Uri>): okhttp3.ResponseBody

    suspend fun getMessageFile(ticketId: Long, fileId: String, fileName: String): Receipt
}
