package com.cyrabex.samoz.samozan.data.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The tax balance of one region of the server's GET /api/v1/taxes (one of TotalTaxInfoResponse's
 * regions): what accrued there, what was charged and paid, what is still to pay (with the
 * overpayment taken off), and what payment is still in process. Absent amounts are null.
 */
@Parcelize
data class RegionTaxResponse(
    @SerializedName("regionName") val regionName: String?,
    @SerializedName("accrued") val accrued: Double?,
    @SerializedName("charged") val charged: Double?,
    @SerializedName("paid") val paid: Double?,
    @SerializedName("debt") val debt: Double?,
    @SerializedName("penalty") val penalty: Double?,
    @SerializedName("toPay") val toPay: Double?,
    @SerializedName("toPayWithOverpayment") val toPayWithOverpayment: Double?,
    @SerializedName("paymentInProcess") val paymentInProcess: Double?
) : Parcelable
