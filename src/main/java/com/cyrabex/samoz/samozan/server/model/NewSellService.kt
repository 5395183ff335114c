/*
 * Gson-mapped, Serializable sale line holding a name, the amount as text and a quantity, each
 * defaulted so that an empty instance can be built.
 */
package com.cyrabex.samoz.samozan.server.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NewSellService(

        @SerializedName("name")
        var name: String? = "",

        @SerializedName("amount")
        var amount: String = "0.00",

        @SerializedName("quantity")
        var quantity: Long = 0L

): Serializable {

    /**
     * Starts from the defaults, then makes the line a single unit.
     */
    constructor(name: String?, amount: String) : this() {
        this.name = name
        this.amount = amount
        quantity = 1L
    }

}
