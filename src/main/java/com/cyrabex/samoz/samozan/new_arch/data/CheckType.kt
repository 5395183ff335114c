/*
 * Parcelable check kinds whose Gson names and type strings both equal the constant name.
 */
package com.cyrabex.samoz.samozan.new_arch.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CheckType(val type: String) : Parcelable {
    @SerializedName("MANUAL")
    MANUAL("MANUAL"),
    @SerializedName("ACQUIRER")
    ACQUIRER("ACQUIRER")
}
