/*
 * Gson model of an acquirers reply; when the "acquirers" key is missing, the list stays empty.
 */
package com.cyrabex.samoz.samozan.new_arch.data.responses

import com.cyrabex.samoz.samozan.server.model.AcquirerInfo
import com.google.gson.annotations.SerializedName

data class AcquirersResponse(
    @SerializedName("acquirers")
    val acquirersList: List<AcquirerInfo> = listOf()
)
