/*
 * Holds a month's check count with summed amount and tax, read by Gson from JSON keys.
 */
package com.cyrabex.samoz.samozan.new_arch.data.responses

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and Gson keeps the zeros
 * for absent keys.
 */
data class MonthTotalCheckInfoResponse(
        @SerializedName("count")
        val checksCount: Int = 0,
        @SerializedName("totalAmount")
        val totalAmount: BigDecimal = BigDecimal.ZERO,
        @SerializedName("totalTax")
        val totalTax: BigDecimal = BigDecimal.ZERO
)
