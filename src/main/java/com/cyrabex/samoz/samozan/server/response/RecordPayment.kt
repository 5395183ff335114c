/*
 * An immutable record of one payment operation, filled by Gson from a server response with each
 * property bound to its JSON key by @SerializedName, and Serializable so the whole record can be
 * passed in a Bundle or Intent. Gson sets fields by reflection, so a key missing from the JSON can
 * leave a property declared non-null holding null at runtime.
 */
package com.cyrabex.samoz.samozan.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RecordPayment(
        @SerializedName("sourceType")
        val sourceType: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("documentIndex")
        val documentIndex: String,
        @SerializedName("amount")
        val amount: Double,
        @SerializedName("krsbAcceptedDate")
        val krsbAcceptedDate: String?,
        @SerializedName("operationDate")
        val operationDate: String,
        @SerializedName("oktmo")
        val oktmo: String,
        @SerializedName("kbk")
        val kbk: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("taxPeriodId")
        val taxPeriodId: Int?,
        @SerializedName("dueDate")
        val dueDate: String?,
        @SerializedName("regionName")
        val regionName: String
) : Serializable {
    /**
     * String constants for the values that the type and status properties carry, as plain strings
     * that must match the server's spelling exactly.
     */
    companion object {
        const val PENALTY_TYPE = "PENALTY"
        const val ACCRUED_TYPE = "ACCRUED"
        const val ACCRUED_CORRECTION_TYPE = "ACCRUED_CORRECTION"
        const val DEBT_TYPE = "DEBT"

        // статусы операций
        const val REGISTERED_STATUS = "REGISTERED" //документ проведен
        const val PROCESSING_STATUS = "PROCESSING" //документ обрабатывается
        const val FAILED_STATUS = "FAILED"        //документ не проведен
        const val PAID_STATUS = "PAID"
        const val UNKNOWN_STATUS = "UNKNOWN"
    }
}
