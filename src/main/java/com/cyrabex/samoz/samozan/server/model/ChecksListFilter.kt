/*
 * One filter entry for a checks list request; its Gson keys differ from the property names.
 */
package com.cyrabex.samoz.samozan.server.model

import com.google.gson.annotations.SerializedName

data class ChecksListFilter(
        @SerializedName("id") val filterColumnName: String = "",
        @SerializedName("value") val filterValue: String = ""
)
