/*
 * One receipt as Gson reads it, with money as BigDecimal and enum types for how it was paid and
 * what income it records.
 */
package com.cyrabex.samoz.samozan.server

import com.cyrabex.samoz.samozan.new_arch.data.IncomeType
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class Receipt(
    @SerializedName("approvedReceiptUuid")
    val uuid: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("operationTime")
    val operationTime: String,
    @SerializedName("taxPeriodId")
    val taxPeriodId: Int,
    @SerializedName("paymentType")
    val paymentType: PaymentType,
    @SerializedName("incomeType")
    val incomeType: IncomeType,
    @SerializedName("totalAmount")
    val totalAmount: BigDecimal,
    @SerializedName("cancelled")
    val isCancelled: Boolean,
    @SerializedName("tax")
    val tax: BigDecimal,
    @SerializedName("usedTaxDeduction")
    val usedTaxDeduction: BigDecimal)
