/*
 * Gson reads the reply's url key into this class, leaving an empty string when the key is absent.
 */
package com.cyrabex.samoz.samozan.server.response

import com.google.gson.annotations.SerializedName

data class GetEsiaUrlResponse(

        @SerializedName("url")
        val url: String = ""
)
