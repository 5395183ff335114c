/*
 * Holds a single payment request body: an optional card id and the return and failure URLs, each
 * sent under its Gson name.
 */
package com.cyrabex.samoz.samozan.server.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ProcessPaymentRequest : Serializable
{
    @SerializedName("cardId")
    var cardId : Long? = null

    @SerializedName("returnUrl")
    var returnUrl: String = ""

    @SerializedName("failUrl")
    var failUrl: String = ""
}
