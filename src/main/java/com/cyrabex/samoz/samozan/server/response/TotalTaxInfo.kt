package com.cyrabex.samoz.samozan.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Defaults apply only when a key is absent from the JSON. An explicit null overwrites them in the
 * nullable fields, so total, lastPaymentAmount, totalForPayment and lastPaymentDate may be null.
 */
class TotalTaxInfo : Serializable {
    @SerializedName("debt")
    var debt: Double = 0.0
    @SerializedName("nominalOverpayment")
    var nominalOverpayment: Double = 0.0
    @SerializedName("nominalTax")
    var nominalTax: Double = 0.0
    @SerializedName("overpayment")
    var overpayment: Double = 0.0
    @SerializedName("penalty")
    var penalty: Double = 0.0
    @SerializedName("tax")
    var tax: Double = 0.0
    @SerializedName("taxPeriodId")
    var taxPeriodId: Int = 0
    @SerializedName("total")
    var total: Double? = 0.0
    @SerializedName("lastPaymentAmount")
    var lastPaymentAmount: Double? = 0.0
    @SerializedName("totalForPayment")
    var totalForPayment: Double? = 0.0
    @SerializedName("lastPaymentDate")
    var lastPaymentDate: String? = ""
    @SerializedName("regions")
    var regions: ArrayList<RegionTax> = ArrayList()
    // The single tax account (ENS): what is to pay on it; null when the server gives none.
    @SerializedName("ens")
    var ens: Ens? = null

    /** The single tax account's balance (kept Serializable, as this class travels in intents). */
    class Ens(
        @SerializedName("overpayment") val overpayment: Double,
        @SerializedName("debt") val debt: Double,
        @SerializedName("totalForPayment") val totalForPayment: Double,
        @SerializedName("futureTotalForPayment") val futureTotalForPayment: Double
    ) : Serializable
}
