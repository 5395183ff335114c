/*
 * Names what produced a notification by an id and a NotificationSourceType, and is Serializable so
 * that Notification can be serialized.
 */
package com.cyrabex.samoz.samozan.server.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NotificationSource(

		@SerializedName("sourceId")
		val sourceId: String = "",

		@SerializedName("sourceType")
		val sourceType: NotificationSourceType = NotificationSourceType.WORKFLOW
) : Serializable
