/*
 * Maps a JSON object whose "MANAGEMENT" and "PAYMENT" keys each name one partner by code and name.
 * A key missing from the JSON leaves its property null.
 */
package com.cyrabex.samoz.samozan.server.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GroupConflicts : Serializable {

    /**
     * Declared val, so Gson sets this by reflection and other code can only read it.
     */
    @SerializedName("MANAGEMENT")
    val management: Management? = null

    @SerializedName("PAYMENT")
    val payment: Payment? = null

    class Management : Serializable {
        @SerializedName("partnerCode")
        var partnerCode = ""

        @SerializedName("partnerName")
        var partnerName = ""

    }

    class Payment : Serializable {
        @SerializedName("partnerCode")
        var partnerCode = ""

        @SerializedName("partnerName")
        var partnerName = ""
    }
}
