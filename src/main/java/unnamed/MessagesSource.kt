package unnamed

import com.cyrabex.samoz.samozan.server.model.Complaint
import com.cyrabex.samoz.samozan.server.response.ComplaintDetail
import com.cyrabex.samoz.samozan.server.response.ComplaintsCount

/**
 * The complaints on the server and their count (MessagesRepository).
 */
interface MessagesSource {
    suspend fun getComplaintDetail(id: Long): ComplaintDetail

    suspend fun getComplaints(): List<Complaint>

    suspend fun getComplaintsCount(): ComplaintsCount
}
