/*
 * Gson maps the complaints array into a list, which defaults to empty.
 */
package com.cyrabex.samoz.samozan.server.response

import com.cyrabex.samoz.samozan.server.model.Complaint
import com.google.gson.annotations.SerializedName

data class ComplaintsResponse(
    @SerializedName("complaints")
    val complaints: List<Complaint> = listOf()
)
