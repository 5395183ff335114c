/*
 * Paging, sort and filter parameters for a checks list request, serialized by Gson.
 */
package com.cyrabex.samoz.samozan.server.model

import com.google.gson.annotations.SerializedName

data class ChecksListRequest(
        @SerializedName("offset") val offset: Int = 0,
        @SerializedName("limit") val limit: Int = 10,
        @SerializedName("sorted") val sortValues: List<ChecksListSort>? = null,
        @SerializedName("filtered") val filterValues: List<ChecksListFilter>? = null
)
