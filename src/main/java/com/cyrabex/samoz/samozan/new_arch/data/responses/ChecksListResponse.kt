/*
 * Wraps the list of checks under the JSON key "items", which stays an empty list when the key is
 * absent.
 */
package com.cyrabex.samoz.samozan.new_arch.data.responses

import com.google.gson.annotations.SerializedName

data class ChecksListResponse(
    @SerializedName("items") val items: List<CheckResponse> = emptyList()
)
