/*
 * Response whose formUrl starts empty but becomes null if the JSON sends null.
 */
package com.cyrabex.samoz.samozan.server

import com.google.gson.annotations.SerializedName

class PfrPaySummaryResp {
    @SerializedName("formUrl")
    var formUrl: String? = ""
}
