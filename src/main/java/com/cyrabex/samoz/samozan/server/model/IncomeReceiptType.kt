/*
 * Lists the receipt states that Gson maps to and from JSON strings.
 */
package com.cyrabex.samoz.samozan.server.model

import com.google.gson.annotations.SerializedName

enum class IncomeReceiptType {
    @SerializedName("REGISTERED")
    REGISTERED,
    @SerializedName("CANCELLED")
    CANCELLED
}
