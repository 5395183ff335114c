/*
 * A looser payment request in which selected may stay null and oktmo defaults to empty.
 */
package com.cyrabex.samoz.samozan.server

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PayDataNew : Serializable {
    @SerializedName("selected")
    var selected: Array<String>? = null

    @SerializedName("oktmo")
    var oktmo: String? = ""
}
