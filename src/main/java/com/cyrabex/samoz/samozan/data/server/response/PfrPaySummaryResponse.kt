package com.cyrabex.samoz.samozan.data.server.response

import com.google.gson.annotations.SerializedName

/** The payment page of a contribution to the fund; none when the fund gives no page. */
class PfrPaySummaryResponse(@SerializedName("formUrl") val url: String?)
