/*
 * Declares the complaint operations, each returning an RxJava Single. They cover loading a
 * complaint's detail by its numeric id, sending the first answer or a later message with optional
 * text and file parts, and fetching one attachment.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.complaint

import com.cyrabex.samoz.samozan.server.model.ComplaintAnswer
import com.cyrabex.samoz.samozan.server.model.ComplaintFirstAnswer
import com.cyrabex.samoz.samozan.server.response.ComplaintDetail
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

interface IComplaintRepository {
    fun getComplaintDetail(complaintId: Int): Single<ComplaintDetail>
    fun sendFirstMessage(complaintId: String, answer: RequestBody, text: RequestBody?, files: ArrayList<MultipartBody.Part>): Single<ComplaintFirstAnswer>
    fun sendMessage(complaintId: String, text: RequestBody?, files: ArrayList<MultipartBody.Part>): Single<ComplaintAnswer>
    /**
     * The result is the attachment's raw response body.
     */
    fun getMessageFile(complaintId: String, messageId: String, attachmentId: String): Single<ResponseBody>
}
