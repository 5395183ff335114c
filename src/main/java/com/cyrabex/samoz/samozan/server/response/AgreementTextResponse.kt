/*
 * Gson maps the agreementText field into this holder, defaulting to empty.
 */
package com.cyrabex.samoz.samozan.server.response

import com.google.gson.annotations.SerializedName

data class AgreementTextResponse(
    @SerializedName("agreementText")
    val agreementText: String = ""

)
