/*
 * Gson model for one permission: id, name, description and an onlyBanks flag, each defaulted when
 * its key is missing.
 */
package com.cyrabex.samoz.samozan.server

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PartnerPermission : Serializable {

    @SerializedName("onlyBanks")
    var onlyBanks: Boolean = false
    @SerializedName("name")
    var name: String = ""
    @SerializedName("id")
    var id: String = ""
    @SerializedName("description")
    var description: String = ""
}
