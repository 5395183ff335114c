/*
 * Implements IComplaintRepository by passing each call and its arguments straight to
 * ServerApiService and returning the Single it gives back. Ids, multipart bodies and file parts
 * are not checked or changed here.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.complaint

import com.cyrabex.samoz.samozan.server.ServerApiService
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ComplaintRepository(
    private val api: ServerApiService
) : IComplaintRepository {

    override fun getComplaintDetail(complaintId: Int) = api.getComplaintDetail(complaintId)

    /**
     * The first reply needs an answer body in addition to the optional text and files. Later
     * replies go through sendMessage, which has no answer body.
     */
    override fun sendFirstMessage(
        complaintId: String,
        answer: RequestBody,
        text: RequestBody?,
        files: ArrayList<MultipartBody.Part>
    ) = api.sendFirstComplaintAnswer(complaintId, answer, text, files)

    override fun sendMessage(
        complaintId: String,
        text: RequestBody?,
        files: ArrayList<MultipartBody.Part>
    ) = api.sendComplaintMessage(complaintId, text, files)

    override fun getMessageFile(
        complaintId: String,
        messageId: String,
        attachmentId: String
    ) = api.getComplaintMessageFile(complaintId, messageId, attachmentId)
}
