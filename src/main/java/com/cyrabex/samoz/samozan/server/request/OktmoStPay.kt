/*
 * JSON request pairing an oktmo code, which may be null, with an onlyPaid flag; it is also
 * Serializable.
 */
package com.cyrabex.samoz.samozan.server.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class OktmoStPay(
    @SerializedName("oktmo")
    var oktmo: String?,

    @SerializedName("onlyPaid")
    var onlyPaid: Boolean

) : Serializable
