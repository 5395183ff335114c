/*
 * Describes one sold service for the service request, with Gson key names and Java serialization.
 */
package com.cyrabex.samoz.samozan.server.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Передаваемые параметры в сервис
 */

data class SellService (
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("amount")
    var amount: String = "0.00",
    @SerializedName("quantity")
    var quantity: Long = 0L
) : Serializable{
    /**
     * Sets quantity to 1, unlike the primary constructor's default of 0.
     */
    constructor(name: String?, amount: String) : this(name, amount, 1)
}
