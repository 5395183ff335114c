/*
 * Gson maps the upper-case keys PFR_CODE and TOKEN to two mutable strings that start empty.
 */
package com.cyrabex.samoz.samozan.server.model

import com.google.gson.annotations.SerializedName

class AdditionalInfo {
    @SerializedName("PFR_CODE") var PFR_CODE = ""
    @SerializedName("TOKEN") var TOKEN = ""
}
