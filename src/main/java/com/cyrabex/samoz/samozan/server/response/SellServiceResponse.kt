/*
 * Gson-mapped, Serializable sold service read from a response: name, amount as text, quantity and
 * service number, each with a default.
 */
package com.cyrabex.samoz.samozan.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SellServiceResponse(

        @SerializedName("name")
        var name: String? = "",

        @SerializedName("amount")
        var amount: String = "0.00",

        @SerializedName("quantity")
        var quantity: Long = 0L,

        @SerializedName("serviceNumber")
        var serviceNumber: Long = 0L

) : Serializable
