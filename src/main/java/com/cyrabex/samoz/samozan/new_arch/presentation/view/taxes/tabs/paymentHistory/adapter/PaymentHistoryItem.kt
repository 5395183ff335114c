/*
 * Holds one payment row already formatted for display: an icon resource and ready-made strings,
 * with an optional type.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.tabs.paymentHistory.adapter

import androidx.annotation.DrawableRes

data class PaymentHistoryItem(
    val uuid: String,
    @DrawableRes val paymentIconRes: Int,
    val date: String,
    val region: String,
    val type: String?,
    val status: String,
    val amount: String
)
