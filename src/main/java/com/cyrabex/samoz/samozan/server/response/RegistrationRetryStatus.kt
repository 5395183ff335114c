/*
 * Gson target holding one status string, empty by default, Serializable for passing between
 * components.
 */
package com.cyrabex.samoz.samozan.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RegistrationRetryStatus : Serializable {
    @SerializedName("status")
    var status: String = ""
}
