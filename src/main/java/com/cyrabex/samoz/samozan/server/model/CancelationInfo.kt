/*
 * Describes a cancellation by an operation time string and an optional comment, and is
 * Serializable.
 */
package com.cyrabex.samoz.samozan.server.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CancelationInfo(
        @SerializedName("operationTime") val operationTime: String = "",
        @SerializedName("comment") val comment: String? = ""
) : Serializable
