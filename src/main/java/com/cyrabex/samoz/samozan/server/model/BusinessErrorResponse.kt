/*
 * Gson target for a server business error, with a code and a message that may be null.
 */
package com.cyrabex.samoz.samozan.server.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BusinessErrorResponse : Serializable {
    @SerializedName("code")
    var code = ""
    @SerializedName("message")
    var message: String? = ""
}
