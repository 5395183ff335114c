/*
 * Pfr payment history as Gson reads it, a list that starts empty and is only filled by
 * deserialization or by callers.
 */
package com.cyrabex.samoz.samozan.server

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class PfrHistoryResult : Serializable {
    @SerializedName("payments")
    var payments: ArrayList<PfrPaymnt> = ArrayList()

    /**
     * Amount, time and status stay raw strings that default to empty, so any parsing or formatting
     * is left to callers.
     */
    class PfrPaymnt : Serializable {
        @SerializedName("amount")
        var amount: String = ""
        @SerializedName("operationTime")
        var operationTime: String = ""
        @SerializedName("status")
        var status: String = ""
    }
}
