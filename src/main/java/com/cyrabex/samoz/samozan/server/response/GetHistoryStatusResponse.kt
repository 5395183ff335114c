/*
 * Gson fills history from the reply's history array of HistoryStatus entries, and the list stays
 * empty when the key is missing.
 */
package com.cyrabex.samoz.samozan.server.response

import com.google.gson.annotations.SerializedName

class GetHistoryStatusResponse {

    @SerializedName("history")
    var history: ArrayList<HistoryStatus> = ArrayList()
}
