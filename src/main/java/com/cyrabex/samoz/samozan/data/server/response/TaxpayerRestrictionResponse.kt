package com.cyrabex.samoz.samozan.data.server.response

import com.google.gson.annotations.SerializedName
import unnamed.RestrictionSourceResponse

/**
 * One entry of the taxpayer profile's "restrictions": its source says what imposed it (the same
 * shape as TaxPayer.Restriction of the older profile model).
 */
data class TaxpayerRestrictionResponse(
    @SerializedName("source") val source: RestrictionSourceResponse? = null
)
