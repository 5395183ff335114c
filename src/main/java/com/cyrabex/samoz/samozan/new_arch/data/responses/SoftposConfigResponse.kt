/*
 * Holds whether the feature is available, with its service entries, read from JSON keys.
 */
package com.cyrabex.samoz.samozan.new_arch.data.responses

import com.google.gson.annotations.SerializedName

data class SoftposConfigResponse(
    @SerializedName("available")
    val available: Boolean,
    @SerializedName("services")
    val services: List<SoftposServiceItemResponse>
)
