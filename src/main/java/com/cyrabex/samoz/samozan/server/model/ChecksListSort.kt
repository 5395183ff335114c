/*
 * One sort entry naming a column under id and a desc flag, ascending by default.
 */
package com.cyrabex.samoz.samozan.server.model

import com.google.gson.annotations.SerializedName

data class ChecksListSort(
        @SerializedName("id") val sortColumnName: String = "",
        @SerializedName("desc") val sortDesc: Boolean = false
)
