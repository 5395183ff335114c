/*
 * Gson-bound holder for a single integer count, defaulting to zero.
 */
package com.cyrabex.samoz.samozan.server

import com.google.gson.annotations.SerializedName

class TicketResp {
    @SerializedName("")
    var unacknowledgedCount: Int = 0
}
