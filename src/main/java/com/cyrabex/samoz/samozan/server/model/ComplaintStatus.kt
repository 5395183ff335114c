/*
 * Lists the complaint states Gson reads from JSON, each tied to a string resource for display;
 * CLARIFICATION shares OPEN's label and ANSWERED shares TEMPLATED_ANSWERED's, so five states show
 * only three labels.
 */
package com.cyrabex.samoz.samozan.server.model

import com.cyrabex.samoz.samozan.R
import com.google.gson.annotations.SerializedName

enum class ComplaintStatus(val nameRes: Int) {
    @SerializedName("OPEN")
    OPEN(R.string.complaint_open_status),
    @SerializedName("TEMPLATED_ANSWERED")
    TEMPLATED_ANSWERED(R.string.complaint_send_status),
    @SerializedName("CLARIFICATION")
    CLARIFICATION(R.string.complaint_open_status),
    @SerializedName("ANSWERED")
    ANSWERED(R.string.complaint_send_status),
    @SerializedName("CLOSED")
    CLOSED(R.string.complaint_close_status);

    override fun toString(): String {
        return super.toString()
    }
}
