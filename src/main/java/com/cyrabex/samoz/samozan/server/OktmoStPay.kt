/*
 * Filter body for Gson: an oktmo string plus an onlyPaid flag that defaults to false.
 */
package com.cyrabex.samoz.samozan.server

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OktmoStPay : Serializable {
    @SerializedName("onlyPaid") var onlyPaid: Boolean = false
    @SerializedName("oktmo") var oktmo: String? = ""
}
