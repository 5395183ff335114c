/*
 * Request body pairing a request time and a year, both required strings.
 */
package com.cyrabex.samoz.samozan.server.request

import com.google.gson.annotations.SerializedName

data class DocsRequest (

    @SerializedName("requestTime")
    val requestTime:String,

    @SerializedName("year")
    val year:String
)
