/*
 * Gson wrapper for a list of region history entries, empty until filled.
 */
package com.cyrabex.samoz.samozan.server.response

import com.google.gson.annotations.SerializedName

class RegionHistoryResponce {
    @SerializedName("history")
    var history: ArrayList<RegionHistoryStatus> = ArrayList()
}
