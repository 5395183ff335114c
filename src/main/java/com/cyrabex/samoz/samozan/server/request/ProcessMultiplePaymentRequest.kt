/*
 * Holds the body of a payment request that covers several documents: an optional card id, the
 * return and failure URLs, and the document indexes, each sent under its Gson name.
 */
package com.cyrabex.samoz.samozan.server.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ProcessMultiplePaymentRequest : Serializable {
    @SerializedName("cardId")
    var cardId: Long? = null

    @SerializedName("returnUrl")
    var returnUrl: String = ""

    @SerializedName("failUrl")
    var failUrl: String = ""

    @SerializedName("documentIndexes")
    var documentIndexes: ArrayList<String> = ArrayList()
}
