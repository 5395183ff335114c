/*
 * Groups a first reply to a complaint as Gson parses it: its answer template, the new status (JSON
 * key "state"), the update time and the message carrying it.
 */
package com.cyrabex.samoz.samozan.server.model

import com.cyrabex.samoz.samozan.new_arch.data.responses.AnswerTemplate
import com.google.gson.annotations.SerializedName

import org.threeten.bp.LocalDateTime

data class ComplaintFirstAnswer(
    @SerializedName("answer")
    val answer: AnswerTemplate,
    @SerializedName("state")
    val status: ComplaintStatus,
    @SerializedName("updatedAt")
    val updateAt: LocalDateTime,
    @SerializedName("message")
    val message: ComplaintMessage
)
