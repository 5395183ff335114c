/*
 * Sends a redirect URL, a code and a state with device info; every field starts empty or as a new
 * Device.
 */
package com.cyrabex.samoz.samozan.server.request

import com.cyrabex.samoz.samozan.server.model.Device
import com.google.gson.annotations.SerializedName

class AuthEsiaRequest {
    @SerializedName("redirectUrl")
    var redirectUrl: String = ""

    @SerializedName("code")
    var code: String = ""

    @SerializedName("state")
    var state: String = ""

    @SerializedName("deviceInfo")
    var deviceInfo: Device = Device()
}
