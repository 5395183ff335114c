/*
 * Describes a payment method returned after an update, with every field defaulted and mapped by
 * Gson from JSON keys.
 */
package com.cyrabex.samoz.samozan.new_arch.data.responses

import com.cyrabex.samoz.samozan.new_arch.data.PaymentType
import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Kotlin supplies a no-argument constructor, so Gson keeps
 * these values for absent keys; type falls back to PaymentType.ACCOUNT.
 */
data class UpdatePaymentTypeResponse(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("type")
        val type: PaymentType = PaymentType.ACCOUNT,
        @SerializedName("bankName")
        val bankName: String = "",
        @SerializedName("bankBik")
        val bankBik: String? = null,
        @SerializedName("currentAccount")
        val currentAccount: String? = null,
        @SerializedName("corrAccount")
        val corrAccount: String? = null,
        @SerializedName("phone")
        val phone: String? = null,
        @SerializedName("bankId")
        val bankId: String? = null,
        @SerializedName("favorite")
        val favorite: Boolean = false
)
