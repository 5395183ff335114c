/*
 * Gson fills requests from the JSON requests array; it starts as an empty ArrayList.
 */
package com.cyrabex.samoz.samozan.server.response

import com.cyrabex.samoz.samozan.server.model.PartnerBind
import com.google.gson.annotations.SerializedName

class GetBindRequestResponse {

    @SerializedName("requests")
    var requests = ArrayList<PartnerBind>()

}
