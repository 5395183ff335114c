/*
 * Gson maps the JSON keys id and name onto bankId and bankName, defaulting both to empty.
 */
package com.cyrabex.samoz.samozan.server.model

import com.google.gson.annotations.SerializedName

data class AddPhoneBankInfo(
    @SerializedName("id") val bankId: String = "",
    @SerializedName("name") val bankName: String = ""
)
