/*
 * Pairs the inn and name strings from the JSON keys of the same names; @Parcelize generates the
 * Parcel code.
 */
package com.cyrabex.samoz.samozan.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InnSearchResponse (

    @SerializedName("inn") val inn: String,

    @SerializedName("name")val name: String
):Parcelable
