/*
 * Holds bank details that Gson maps under the bik, name and corrAccount keys.
 */
package com.cyrabex.samoz.samozan.server.model

import com.google.gson.annotations.SerializedName

data class BankInfo(
        @SerializedName("bik") val bik: String = "",
        @SerializedName("name") val name: String = "",
        @SerializedName("corrAccount") val corrAccount: String = ""
)
