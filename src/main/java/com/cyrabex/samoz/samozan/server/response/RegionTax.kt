/*
 * Per-region tax figures mapped by Gson from JSON, Serializable so the whole object can be passed
 * in a Bundle or Intent. Each property is nullable with a non-null default, so it starts as an
 * empty string or 0.0. A JSON null from the server replaces that default with null, so readers
 * must still handle null.
 */
package com.cyrabex.samoz.samozan.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RegionTax : Serializable {
    @SerializedName("oktmo")
    var oktmo: String? = ""

    @SerializedName("dueDate")
    var dueDate: String? = ""

    @SerializedName("name")
    var name: String? = ""

    /**
     * The amounts are Double, so sums of them carry binary rounding; for example 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    @SerializedName("total")
    var total: Double? = 0.0

    @SerializedName("totalForPayment")
    var totalForPayment: Double? = 0.0

    @SerializedName("lastPaymentAmount")
    var lastPaymentAmount: Double? = 0.0

    @SerializedName("tax")
    var tax: Double? = 0.0

    @SerializedName("debt")
    var debt: Double? = 0.0

    @SerializedName("overpayment")
    var overpayment: Double? = 0.0

    @SerializedName("penalty")
    var penalty: Double? = 0.0

    @SerializedName("nominalTax")
    var nominalTax: Double? = 0.0

    @SerializedName("nominalOverpayment")
    var nominalOverpayment: Double? = 0.0

    // The region's balance as the tax details' balance tab (TaxBalancePM) reads it.
    @SerializedName("regionName")
    var regionName: String? = ""

    @SerializedName("accrued")
    var accrued: Double? = 0.0

    @SerializedName("charged")
    var charged: Double? = 0.0

    @SerializedName("paid")
    var paid: Double? = 0.0

    @SerializedName("paymentInProcess")
    var paymentInProcess: Double? = 0.0

    @SerializedName("toPay")
    var toPay: Double? = 0.0

    @SerializedName("toPayWithOverpayment")
    var toPayWithOverpayment: Double? = 0.0

}
