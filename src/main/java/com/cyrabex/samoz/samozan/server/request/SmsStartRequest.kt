/*
 * Holds a phone number and an optional captcha token, which is null by default, each sent under
 * its Gson name.
 */
package com.cyrabex.samoz.samozan.server.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SmsStartRequest(
        @SerializedName("phone")
        val phone : String,

        @SerializedName("captchaToken")
        val captchaToken : String? = null
) : Serializable
