/*
 * Request body for a Pfr payment, with amount as text and cardRef and provider nullable; Gson
 * leaves null fields out of its JSON by default.
 */
package com.cyrabex.samoz.samozan.server

import com.google.gson.annotations.SerializedName

class PfrPaySummary {
    @SerializedName("amount")
    var amount: String = ""
    @SerializedName("cardRef")
    var cardRef: Long? = null
    @SerializedName("returnUrl")
    var returnUrl: String = ""
    @SerializedName("provider")
    var provider: String? = null
}
