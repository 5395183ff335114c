/*
 * Gson fills data from the reply's data array of Tax items. Being Serializable, the response can
 * be Java-serialized only if every Tax element is serializable too.
 */
package com.cyrabex.samoz.samozan.server.response

import com.cyrabex.samoz.samozan.server.model.Tax
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GetHistoryTaxDataResponse: Serializable {

    @SerializedName("data")
    var data : ArrayList<Tax> = arrayListOf()
}
