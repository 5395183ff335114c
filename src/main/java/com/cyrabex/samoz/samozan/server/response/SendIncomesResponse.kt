/*
 * Gson target carrying only receiptsCount, which stays 0 when the key is absent.
 */
package com.cyrabex.samoz.samozan.server.response

import com.google.gson.annotations.SerializedName

class SendIncomesResponse {
    @SerializedName("receiptsCount")
    var receiptsCount: Int = 0
}
