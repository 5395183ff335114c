package com.cyrabex.samoz.samozan.server.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDateTime

/**
 * A complaint in the list of the user's complaints: its title, state, when it was opened and its
 * latest message.
 */
data class Complaint(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("status")
    val status: ComplaintStatus = ComplaintStatus.OPEN,
    @SerializedName("createdAt")
    val createdAt: LocalDateTime,
    @SerializedName("lastMessage")
    val lastMessage: ComplaintMessage
)
