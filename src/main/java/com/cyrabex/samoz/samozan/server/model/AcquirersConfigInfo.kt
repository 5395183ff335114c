/*
 * Gson-mapped acquiring settings: availability, a BigDecimal total amount limit, and a flag for
 * whether that threshold is enabled. Absent fields default to off and zero.
 */
package com.cyrabex.samoz.samozan.server.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class AcquirersConfigInfo(
    @SerializedName("available") val available: Boolean = false,
    @SerializedName("totalAmountLimit") val totalAmountLimit: BigDecimal = BigDecimal.ZERO,
    @SerializedName("totalAmountThresholdEnable") val totalAmountThresholdEnable: Boolean = false,
) : Serializable
