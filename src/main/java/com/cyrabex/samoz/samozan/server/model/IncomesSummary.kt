/*
 * Holds receipt and cancelled-receipt totals, with their amounts and taxes, that Gson reads from
 * JSON; absent keys leave zero.
 */
package com.cyrabex.samoz.samozan.server.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class IncomesSummary : Serializable {
    @SerializedName("totalAmount")
    var totalAmount: Double = 0.toDouble()

    @SerializedName("totalCanceledAmount")
    var totalCanceledAmount: Double = 0.toDouble()

    @SerializedName("totalCanceledReceipts")
    var totalCanceledReceipts: Int = 0

    @SerializedName("totalCanceledTaxes")
    var totalCanceledTaxes: Double = 0.toDouble()

    @SerializedName("totalReceipts")
    var totalReceipts: Int = 0

    @SerializedName("totalTaxes")
    var totalTaxes: Double = 0.toDouble()

    /**
     * Gson fills this through the field, so the private setter only stops app code from changing
     * it.
     */
    @SerializedName("totalTaxesToPay")
    var totalTaxesToPay: Double = 0.toDouble()
        private set
}
