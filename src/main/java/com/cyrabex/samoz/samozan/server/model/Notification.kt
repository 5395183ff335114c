/*
 * Holds one notification read from JSON by Gson, with its origin nested as a NotificationSource.
 * Both classes are Serializable, so a whole notification can be passed between Android components.
 */
package com.cyrabex.samoz.samozan.server.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON keys notificationId and updatedAt map to id and updateAt, and both timestamps stay
 * unparsed strings.
 */
data class Notification(

		@SerializedName("notificationId")
		val id: String = "",

		@SerializedName("type")
		val type: NotificationType? = NotificationType.TP_REGISTERED,

		@SerializedName("source")
		val source: NotificationSource = NotificationSource(),

		@SerializedName("title")
		val title: String = "",

		@SerializedName("message")
		val message: String = "",

		@SerializedName("formattedMessage")
		val formattedMessage: String? = null,

		@SerializedName("status")
		val status: NotificationStatus = NotificationStatus.NEW,

		@SerializedName("createdAt")
		val createdAt: String = "",

		@SerializedName("updatedAt")
		val updateAt: String = "")
	: Serializable {

	enum class NotificationType {
		TP_REGISTERED,
		TP_REGISTRATION_WF,
		PARTNER_BIND_REQUEST
	}

	enum class NotificationStatus {
		NEW,
		ACKNOWLEDGED,
		ARCHIVED
	}
}
