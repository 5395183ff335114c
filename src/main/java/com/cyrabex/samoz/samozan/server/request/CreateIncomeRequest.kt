/*
 * Gson request body with an invoice id and two time strings; the property checkId is sent as
 * "invoiceId".
 */
package com.cyrabex.samoz.samozan.server.request

import com.google.gson.annotations.SerializedName

data class CreateIncomeRequest(

    @SerializedName("invoiceId")
    val checkId:String = "",

    @SerializedName("operationTime")
    val operationTime:String = "",

    @SerializedName("requestTime")
    val requestTime:String = ""
)
