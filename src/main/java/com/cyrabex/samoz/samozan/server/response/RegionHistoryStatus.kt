/*
 * One region history entry from JSON; to may be null, while region and from default to empty
 * strings.
 */
package com.cyrabex.samoz.samozan.server.response

import com.google.gson.annotations.SerializedName

class RegionHistoryStatus {
    @SerializedName("to")
    var to: String? = null

    @SerializedName("region")
    var region: String = ""

    @SerializedName("from")
    var from: String = ""


}
