package com.cyrabex.samoz.samozan.data.server.request

import com.google.gson.annotations.SerializedName

/**
 * A contribution to the fund (POST /api/v1/taxpayer/pfr/pay): its amount, where the payment page
 * returns, and the saved card it is paid with (none: the page asks for one).
 */
class PfrPaySummaryRequest(
    @SerializedName("amount") val amount: String,
    @SerializedName("returnUrl") val returnUrl: String,
    @SerializedName("cardRef") val cardRef: Long?,
)
