/*
 * Gson model whose items list is filled from the JSON key groups.
 */
package com.cyrabex.samoz.samozan.server

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PartnerGroupResp : Serializable {

    @SerializedName("groups")
    var items = arrayListOf<PartnerGroup>()
}
