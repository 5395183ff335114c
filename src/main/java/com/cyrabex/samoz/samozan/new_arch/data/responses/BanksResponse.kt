/*
 * List wrapper with no @SerializedName, so Gson matches the JSON key "items" by the field name
 * itself.
 */
package com.cyrabex.samoz.samozan.new_arch.data.responses

import com.cyrabex.samoz.samozan.server.model.AddPhoneBankInfo

data class BanksResponse(
    val items: List<AddPhoneBankInfo> = listOf()
)
