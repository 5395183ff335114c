/*
 * One page of incomes for a period, with common tax data read from commonInfo and paging fields
 * that report whether more items follow and the offset and limit this page used.
 */
package com.cyrabex.samoz.samozan.server

import com.cyrabex.samoz.samozan.server.model.Income
import com.google.gson.annotations.SerializedName

data class PeriodReceiptsResponse(
    @SerializedName("content")
    val incomes: List<Income>,
    @SerializedName("commonInfo")
    val taxRecord: RecordTax,
    @SerializedName("hasMore")
    val hasMore: Boolean,
    @SerializedName("currentOffset")
    val currentOffset: Int,
    @SerializedName("currentLimit")
    val currentLimit: Int)
