/*
 * Declares the complaint operations, each returned as an RxJava Single: loading a complaint,
 * sending a first reply with an answer template, sending later replies with text and files, and
 * downloading an attachment.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.complaints

import com.cyrabex.samoz.samozan.new_arch.data.responses.AnswerTemplate
import com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint.adapter.ComplaintFilesAdapter
import com.cyrabex.samoz.samozan.server.model.ComplaintAnswer
import com.cyrabex.samoz.samozan.server.model.ComplaintFirstAnswer
import com.cyrabex.samoz.samozan.server.response.ComplaintDetail

import io.reactivex.Single

import okhttp3.ResponseBody

interface IComplaintInteractor {
    fun getComplaintDetail(complaintId:Int):Single<ComplaintDetail>

    fun sendFirstMessage(complaintId: String, answer: AnswerTemplate, text: String, files:List<ComplaintFilesAdapter.ChatFile> ):Single<ComplaintFirstAnswer>

    fun sendMessage(complaintId: String,text:String,files:List<ComplaintFilesAdapter.ChatFile>):Single<ComplaintAnswer>

    /**
     * Returns the raw attachment body, which the subscriber reads and must close.
     */
    fun getMessageFile(complaintId: String, messageId: String, attachmentId: String): Single<ResponseBody>
}
