/*
 * Gson maps one entry of a history list, with fid, authority code and name, an action, and
 * actionDate kept as an unparsed string.
 */
package com.cyrabex.samoz.samozan.server.response

import com.google.gson.annotations.SerializedName

class HistoryStatus {

    @SerializedName("fid")
    var fid: Long = 0L

    @SerializedName("authorityCode")
    var authorityCode: String = ""

    @SerializedName("authorityName")
    var authorityName: String = ""

    /**
     * Starts as REGISTRATION until Gson assigns the value from the JSON.
     */
    @SerializedName("action")
    var action: Action = Action.REGISTRATION

    @SerializedName("actionDate")
    var actionDate: String = ""

    /**
     * Gson matches the JSON string to a constant's name exactly, so "UNREGISTRATION" becomes
     * UNREGISTRATION.
     */
    enum class Action {
        REGISTRATION,
        UNREGISTRATION
    }
}
