/*
 * One payment record as Gson reads it from the "records" array of PaymentsRecordResp. Every field
 * is a plain value that defaults to 0 or an empty string, so a key missing from the JSON keeps its
 * default. Dates stay as unparsed strings.
 */
package com.cyrabex.samoz.samozan.server

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RecordPyament : Serializable {
    @SerializedName("amount") var amount: Double = 0.0
    @SerializedName("taxPeriodId") var taxPeriodId: Int = 0
    @SerializedName("sourceType") var sourceType: String = ""
    @SerializedName("type") var type: String = ""
    @SerializedName("documentIndex") var documentIndex: String = ""
    @SerializedName("krsbAcceptedDate") var krsbAcceptedDate: String = ""
    @SerializedName("operationDate") var operationDate: String = ""
    @SerializedName("oktmo") var oktmo: String = ""
    @SerializedName("kbk") var kbk: String = ""
    @SerializedName("status") var status: String = ""
    @SerializedName("dueDate") var dueDate: String = ""
    @SerializedName("regionName") var regionName: String = ""

}
