/*
 * Payment methods, each holding a string resource id used as its display text.
 */
package com.cyrabex.samoz.samozan.new_arch.data

import com.cyrabex.samoz.samozan.R
import com.google.gson.annotations.SerializedName

enum class PaymentType(val typeString: Int) {
    /**
     * Gson reads and writes each constant by the name in its annotation, so renaming a constant
     * leaves the JSON form unchanged.
     */
    @SerializedName("ACCOUNT")
    ACCOUNT(R.string.check_payment_type_account),
    @SerializedName("PHONE")
    PHONE(R.string.check_payment_type_phone),
    @SerializedName("ACQUIRER")
    ACQUIRER(R.string.check_payment_type_acquirer)
}
