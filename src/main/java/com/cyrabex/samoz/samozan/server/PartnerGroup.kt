/*
 * Gson model for a partner group with a unique flag, an id, a name and a list of PartnerPermission
 * entries.
 */
package com.cyrabex.samoz.samozan.server

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PartnerGroup : Serializable {

    @SerializedName("unique")
    var unique: Boolean = false
    @SerializedName("groupId")
    var groupId: String = ""
    @SerializedName("name")
    var name: String = ""
    @SerializedName("permissions")
    var permissions = arrayListOf<PartnerPermission>()
}
