package unnamed

import android.net.Uri
import com.cyrabex.samoz.samozan.new_arch.data.responses.AnswerTemplate
import com.cyrabex.samoz.samozan.server.model.Complaint
import com.cyrabex.samoz.samozan.server.response.ComplaintDetail
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import okhttp3.ResponseBody

/**
 * The complaints as the screens use them (ComplaintsInteractorImpl): each Single runs its request
 * once per subscription; observeUnreadComplaints emits when the messages changed on the server.
 */
interface ComplaintsInteractor {
    fun observeUnreadComplaints(): Observable<Unit>

    fun getComplaints(): Single<List<Complaint>>

    fun getMessageFile(messageId: String, token: Long, attachmentId: String): Single<File>

    fun getComplaintDetail(messageId: Long): Single<ComplaintDetail>

    fun sendMessage(id: Long, text: String, files: ArrayList<Uri>): Single<ResponseBody>

    fun sendFirstMessage(templateId: Long, answerItem: AnswerTemplate, text: String, files: ArrayList<Uri>): Single<ResponseBody>
}
