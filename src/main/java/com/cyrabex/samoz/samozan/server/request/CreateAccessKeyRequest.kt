/*
 * Names an access key under the JSON key "name", with an optional availability value.
 */
package com.cyrabex.samoz.samozan.server.request

import com.google.gson.annotations.SerializedName

data class CreateAccessKeyRequest(
    @SerializedName("name") val contractorName: String,
    val availableTo: String?
)
