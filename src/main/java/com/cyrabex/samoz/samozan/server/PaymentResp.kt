/*
 * Response body whose formUrl stays empty when the JSON omits it.
 */
package com.cyrabex.samoz.samozan.server

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PaymentResp : Serializable {
    @SerializedName("formUrl")
    var formUrl: String = ""
}
