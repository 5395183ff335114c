/*
 * Wraps one text string as a Gson-serialised body under the JSON key "message".
 */
package com.cyrabex.samoz.samozan.server

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MessageSend(mes: String) : Serializable {
    @SerializedName("message") var message: String

    init {
        message = mes
    }
}
