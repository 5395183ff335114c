/*
 * Gson model for one oktmo string; it is nullable because a JSON null overrides the default.
 */
package com.cyrabex.samoz.samozan.server

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OktmoSt : Serializable {

    @SerializedName("oktmo")
    var oktmo: String? = ""
}
