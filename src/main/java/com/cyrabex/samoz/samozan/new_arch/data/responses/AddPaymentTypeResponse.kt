/*
 * Gson model of the reply to adding a payment type; bank-account, phone and bank id fields may be
 * null, while the others fall back to zero, empty or false.
 */
package com.cyrabex.samoz.samozan.new_arch.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-arg constructor and keys absent
 * from the JSON keep these values.
 */
data class AddPaymentTypeResponse(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("type")
    val type: String = "",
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
    val bankId: Int? = null,
    @SerializedName("favorite")
    val favorite: Boolean = false
)
