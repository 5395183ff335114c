/*
 * Gson-mapped detail of one complaint. Only id has no default; the constructor defaults are null
 * times, OPEN status and an empty message list. The JSON key createdAt maps to the property
 * createAt.
 */
package com.cyrabex.samoz.samozan.server.response

import com.cyrabex.samoz.samozan.server.model.ComplaintMessage
import com.cyrabex.samoz.samozan.server.model.ComplaintStatus
import com.google.gson.annotations.SerializedName

import org.threeten.bp.LocalDateTime

data class ComplaintDetail(
    val id: String,
    val title: String = "",
    @SerializedName("createdAt")
    val createAt: LocalDateTime? = null,
    @SerializedName("answeredAt")
    val answeredAt: LocalDateTime? = null,
    @SerializedName("status")
    val status: ComplaintStatus = ComplaintStatus.OPEN,
    @SerializedName("messages")
    val messages: List<ComplaintMessage> = listOf()
)
