/*
 * Carries a payment type plus bank name, BIK, current and correspondent account numbers under the
 * JSON keys shown. Type defaults to PaymentType.ACCOUNT and each string defaults to empty.
 */
package com.cyrabex.samoz.samozan.server.model

import com.cyrabex.samoz.samozan.new_arch.data.PaymentType
import com.google.gson.annotations.SerializedName

data class AddCheckingAccountRequest(
    @SerializedName("type") val type: PaymentType = PaymentType.ACCOUNT,
    @SerializedName("bankName") val bankName: String = "",
    @SerializedName("bankBik") val bankBik: String = "",
    @SerializedName("currentAccount") val currentAccount: String = "",
    @SerializedName("corrAccount") val corrAccount: String = "",
)
