/*
 * Gson maps the JSON count field into this single-value holder.
 */
package com.cyrabex.samoz.samozan.server.response

import com.google.gson.annotations.SerializedName

data class ComplaintsCount(
    @SerializedName("count")
    val count: Int
)
