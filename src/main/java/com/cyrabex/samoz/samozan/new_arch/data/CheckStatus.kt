/*
 * Check states that Gson reads from their names, each giving a status text and two icons, one for
 * manual checks and one for acquirer checks.
 */
package com.cyrabex.samoz.samozan.new_arch.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cyrabex.samoz.samozan.R
import com.google.gson.annotations.SerializedName

enum class CheckStatus(@StringRes val info: Int, @DrawableRes val manualIconId: Int, @DrawableRes val acquirerIconId: Int) {
    @SerializedName("CREATED")
    CREATED(R.string.check_status_created, R.drawable.ic_list_clock, R.drawable.ic_list_clock_acquirer),
    /**
     * TO_PAYMENT reuses CREATED's text and icons, so the two look the same.
     */
    @SerializedName("TO_PAYMENT")
    TO_PAYMENT(R.string.check_status_created, R.drawable.ic_list_clock, R.drawable.ic_list_clock_acquirer),
    /**
     * FUND_RECEIVED has its own text but keeps the clock icons of the pending states.
     */
    @SerializedName("FUND_RECEIVED")
    FUND_RECEIVED(R.string.check_status_fund_received, R.drawable.ic_list_clock, R.drawable.ic_list_clock_acquirer),
    @SerializedName("PAID_WITH_RECEIPT")
    PAID_WITH_RECEIPT(R.string.check_status_paid_with_receipt, R.drawable.ic_list_check, R.drawable.ic_list_check_acquirer),
    @SerializedName("PAID_WITHOUT_RECEIPT")
    PAID_WITHOUT_RECEIPT(R.string.check_status_paid_without_receipt, R.drawable.ic_list_check, R.drawable.ic_list_check_acquirer),
    /**
     * CANCELLED and ERROR share the cross icons and differ only in text.
     */
    @SerializedName("CANCELLED")
    CANCELLED(R.string.check_status_cancelled, R.drawable.ic_list_cross, R.drawable.ic_list_cross_acquirer),
    @SerializedName("ERROR")
    ERROR(R.string.check_status_error, R.drawable.ic_list_cross, R.drawable.ic_list_cross_acquirer)
}
