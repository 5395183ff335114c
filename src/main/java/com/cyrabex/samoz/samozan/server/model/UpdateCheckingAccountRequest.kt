/*
 * Gson-mapped request body that sets bank account details on the record with the given id.
 */
package com.cyrabex.samoz.samozan.server.model

import com.cyrabex.samoz.samozan.new_arch.data.PaymentType
import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null: type defaults to PaymentType.ACCOUNT and the strings to empty, so an
 * unset value is sent as an empty string.
 */
data class UpdateCheckingAccountRequest(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("type")
    val type: PaymentType = PaymentType.ACCOUNT,
    @SerializedName("bankName")
    val bankName: String = "",
    @SerializedName("bankBik")
    val bankBik: String = "",
    @SerializedName("currentAccount")
    val currentAccount: String = "",
    @SerializedName("corrAccount")
    val corrAccount: String = ""
)
