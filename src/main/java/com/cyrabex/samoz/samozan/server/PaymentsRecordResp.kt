/*
 * Gson response holder: the JSON "records" array becomes a list of RecordPyament entries.
 */
package com.cyrabex.samoz.samozan.server

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PaymentsRecordResp : Serializable {
    @SerializedName("records") var items: ArrayList<RecordPyament> = ArrayList()
}
