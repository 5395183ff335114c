/*
 * Pairs a return URL with a provider name, both empty until assigned.
 */
package com.cyrabex.samoz.samozan.server.request

import com.google.gson.annotations.SerializedName

class BindCardRequest {

    @SerializedName("returnUrl")
    var returnUrl: String = ""

    @SerializedName("provider")
    var provider: String = ""
}
