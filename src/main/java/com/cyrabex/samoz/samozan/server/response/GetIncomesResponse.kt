/*
 * Gson builds one incomes reply: content lists Income entries, balance holds a Balance, and
 * hasMore is a flag. Every parameter has a default, so Kotlin generates a no-arg constructor and
 * keys missing from the JSON keep those defaults.
 */
package com.cyrabex.samoz.samozan.server.response

import com.cyrabex.samoz.samozan.server.model.Balance
import com.cyrabex.samoz.samozan.server.model.Income
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetIncomesResponse(
        @SerializedName("content")
        val content: List<Income> = arrayListOf(),
        @SerializedName("balance")
        val balance: Balance = Balance(),
        @SerializedName("hasMore")
        val hasMore: Boolean = false
) : Serializable
