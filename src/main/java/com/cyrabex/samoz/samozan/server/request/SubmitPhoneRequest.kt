/*
 * Gson-serialized request body holding a phone number, a retry flag that defaults to true, and an
 * optional captcha token.
 */
package com.cyrabex.samoz.samozan.server.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SubmitPhoneRequest(
        @SerializedName("phone")
        val phone: String,
        @SerializedName("retryStepOnPossibleChangePhone")
        val retryStepOnPossibleChangePhone: Boolean = true,
        @SerializedName("captchaToken")
        val captchaToken: String? = null
) : Serializable
