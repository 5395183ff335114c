/*
 * Holds a payment request for Gson and Java serialization; every field is lateinit, so Kotlin code
 * reading one before it is set throws.
 */
package com.cyrabex.samoz.samozan.server

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PayData : Serializable {
    @SerializedName("selected")
    lateinit var selected: Array<String>
    @SerializedName("oktmo")
    lateinit var oktmo: String

    @SerializedName("provider")
    lateinit var provider: String

    @SerializedName("cardId")
    lateinit var cardId: String

    @SerializedName("returnUrl")
    lateinit var returnUrl: String
}
