/*
 * Sends and fetches complaint messages through the repository, running each call on the RxJava io
 * scheduler. Both send methods first pass the text and chosen files through getRequestBody, which
 * turns them into multipart parts. sendFirstMessage also sends the answer template's name as its
 * own part. Loading the complaint detail and downloading an attachment go straight to the
 * repository.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.complaints

import com.cyrabex.samoz.samozan.new_arch.data.responses.AnswerTemplate
import com.cyrabex.samoz.samozan.new_arch.domain.complaint.IComplaintRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint.adapter.ComplaintFilesAdapter
import com.cyrabex.samoz.samozan.server.model.ComplaintAnswer
import com.cyrabex.samoz.samozan.server.model.ComplaintFirstAnswer
import com.cyrabex.samoz.samozan.server.response.ComplaintDetail

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

class ComplaintInteractor(private val repository: IComplaintRepository) : IComplaintInteractor {
    override fun getComplaintDetail(complaintId: Int): Single<ComplaintDetail> {
        return repository.getComplaintDetail(complaintId).subscribeOn(Schedulers.io())
    }

    override fun sendFirstMessage(
        complaintId: String,
        answer: AnswerTemplate,
        text: String,
        files: List<ComplaintFilesAdapter.ChatFile>
    ): Single<ComplaintFirstAnswer> {
        val typeAnswer = RequestBody.create("".toMediaTypeOrNull(), answer.name)
        val bodyParams = getRequestBody(text, files)
        return repository.sendFirstMessage(complaintId, typeAnswer, bodyParams.text, bodyParams.files)
            .subscribeOn(Schedulers.io())
    }

    override fun sendMessage(complaintId: String, text: String, files: List<ComplaintFilesAdapter.ChatFile>): Single<ComplaintAnswer> {
        val bodyParams = getRequestBody(text, files)
        return repository.sendMessage(complaintId, bodyParams.text, bodyParams.files).subscribeOn(Schedulers.io())
    }

    /**
     * Each ChatFile's name is taken as a file path and becomes one part under the form field
     * "files", named by the path's last segment: "/cache/photo.jpg" gives the filename
     * "photo.jpg". An empty list yields no file parts.
     */
    private fun getRequestBody(text: String, files: List<ComplaintFilesAdapter.ChatFile>): ComplaintRequestBodyData {
        val filesList = arrayListOf<MultipartBody.Part>()

        for (file in files) {
            val copyFile = try {
                File(file.name)
            } catch (exp: Throwable) {
                null
            }

            // OkHttp reads the file's bytes only when the request is written, so the file must
            // still exist when the send runs.
            val requestFile = RequestBody.create("".toMediaTypeOrNull(), copyFile!!)
            filesList.add(MultipartBody.Part.createFormData("files", copyFile.name, requestFile))
        }

        // Text that is empty or only whitespace, such as "  ", becomes null, so no text part is
        // sent.
        val textBody = if (text.isNotBlank()) RequestBody.create("".toMediaTypeOrNull(), text) else null

        return ComplaintRequestBodyData(text = textBody, files = filesList)
    }

    override fun getMessageFile(complaintId: String, messageId: String, attachmentId: String): Single<ResponseBody> {
        return repository.getMessageFile(complaintId, messageId, attachmentId).subscribeOn(Schedulers.io())
    }
}
