/*
 * Holds an error code, a message and nested additional information, which Gson fills from JSON.
 */
package com.cyrabex.samoz.samozan.server.model

import com.google.gson.annotations.SerializedName

class ErrorPfr {
    @SerializedName("code")
    var code: String = ""
    @SerializedName("message")
    var message: String = ""
    @SerializedName("additionalInfo")
    var additionalInfo: AdditionalInfo = AdditionalInfo()
}
