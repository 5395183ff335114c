/*
 * Gson model whose items list is filled from the JSON key records.
 */
package com.cyrabex.samoz.samozan.server

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class HistoryTaxResp : Serializable {

    @SerializedName("records")
    var items = arrayListOf<RecordTax>()
}
