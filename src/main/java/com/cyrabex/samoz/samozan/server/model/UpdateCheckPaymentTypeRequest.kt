/*
 * Gson-mapped request body that names an invoice and the payment details to store for it, with
 * each property bound to its JSON key by SerializedName.
 */
package com.cyrabex.samoz.samozan.server.model

import com.cyrabex.samoz.samozan.new_arch.data.PaymentType
import com.google.gson.annotations.SerializedName

/**
 * Only invoiceId is non-null and defaults to an empty string, so a caller sets just the payment
 * fields it has.
 */
data class UpdateCheckPaymentTypeRequest(
    @SerializedName("invoiceId")
    val invoiceId: String = "",
    @SerializedName("acquirerId")
    val acquirerId: String? = null,
    @SerializedName("paymentType")
    val paymentType: PaymentType? = null,
    @SerializedName("bankName")
    val bankName: String? = null,
    @SerializedName("bankBik")
    val bankBik: String? = null,
    @SerializedName("currentAccount")
    val currentAccount: String? = null,
    @SerializedName("corrAccount")
    val corrAccount: String? = null,
    @SerializedName("phone")
    val phone: String? = null
)
