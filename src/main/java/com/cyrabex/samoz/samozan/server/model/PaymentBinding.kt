/*
 * Gson-mapped record of one saved payment card binding, Java-serializable so it can be passed as a
 * whole.
 */
package com.cyrabex.samoz.samozan.server.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PaymentBinding : Serializable {
    @SerializedName("archieved")
    var archieved: Boolean = false

    @SerializedName("defaultBinding")
    var defaultBinding: Boolean = false

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("maskedPan")
    var maskedPan: String = ""

    @SerializedName("provider")
    var provider: String = ""

    /**
     * No annotation binds this flag to a JSON key.
     */
    var isCardSingle: Boolean = false
}
