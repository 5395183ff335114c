/*
 * Gson target for a payment's external status: extStatus is read into PaymentDocument.ExtStatus
 * and extStatusMsg holds text, and both stay null until the server sends them.
 */
package com.cyrabex.samoz.samozan.server.response

import com.cyrabex.samoz.samozan.server.model.PaymentDocument
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SyncPaymentStatusResponse : Serializable {

    @SerializedName("extStatus")
    var extStatus: PaymentDocument.ExtStatus? = null

    @SerializedName("extStatusMsg")
    var extStatusMsg: String? = null


}
