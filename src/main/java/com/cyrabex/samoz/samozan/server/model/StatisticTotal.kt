package com.cyrabex.samoz.samozan.server.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * The totals of a statistics period: income, taxes and the number of receipts.
 */
class StatisticTotal : Serializable {

    @SerializedName("totalAmount")
    var totalAmount: BigDecimal = BigDecimal.ZERO

    @SerializedName("totalTaxes")
    var totalTaxes: BigDecimal = BigDecimal.ZERO

    @SerializedName("totalReceipts")
    var totalReceipts: Long = 0
}
