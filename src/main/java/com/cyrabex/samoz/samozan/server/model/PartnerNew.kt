/*
 * Holds one partner entry that Gson fills from JSON, with each property mapped to its
 * @SerializedName key and given a default, so a key absent from the response leaves an empty
 * string, false, an empty list or null. Because it is Serializable, an instance can be passed
 * whole, for example through a Bundle.
 */
package com.cyrabex.samoz.samozan.server.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PartnerNew(
        @SerializedName("partnerCode") var partnerCode: String = "",
        @SerializedName("partnerName") var partnerName: String = "",
        @SerializedName("partnerType") var partnerType: String= "",
        @SerializedName("bound") var bound: Boolean = false,
        @SerializedName("petitioned") var petitioned: Boolean = false,
        @SerializedName("connectable") var connectable: Boolean= false,
        @SerializedName("bindRequestId") var bindRequestId: Int? = null,
        @SerializedName("activeGrants") var activeGrants: ArrayList<String> = ArrayList(),
        @SerializedName("requestedGrants") var requestedGrants: ArrayList<String> = ArrayList(),
        @SerializedName("transitionLink") var transitionLink: String? = null,
        @SerializedName("tpBindAllowed") var tpBindAllowed: Boolean = false,
        @SerializedName("tpBindText") var tpBindText: String = "",
        @SerializedName("groupConflicts") val groupConflicts: GroupConflicts? = GroupConflicts(),
        var isDisplayingForOnline: Boolean = true
) : Serializable
