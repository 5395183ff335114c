/*
 * Request body carrying check-list filters, sent as a JSON array under the key "filtered".
 */
package com.cyrabex.samoz.samozan.server.request

import com.cyrabex.samoz.samozan.server.model.ChecksListFilter
import com.google.gson.annotations.SerializedName

data class MonthTotalCheckInfoRequest(
    @SerializedName("filtered")
    val filters: List<ChecksListFilter> = emptyList()
)
