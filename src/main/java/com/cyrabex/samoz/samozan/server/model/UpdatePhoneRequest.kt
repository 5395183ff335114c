/*
 * Gson-mapped request body that sets a phone and bank id on the record with the given id.
 */
package com.cyrabex.samoz.samozan.server.model

import com.cyrabex.samoz.samozan.new_arch.data.PaymentType
import com.google.gson.annotations.SerializedName

/**
 * Type defaults to PaymentType.PHONE, while the other fields default to empty strings.
 */
data class UpdatePhoneRequest(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("type")
    val type: PaymentType = PaymentType.PHONE,
    @SerializedName("bankId")
    val bankId: String = "",
    @SerializedName("phone")
    val phone: String = ""
)
