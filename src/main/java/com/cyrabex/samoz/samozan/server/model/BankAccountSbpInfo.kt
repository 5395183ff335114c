/*
 * Gson maps the phone and bankId strings, both empty by default, and @Parcelize generates the
 * Parcel code.
 */
package com.cyrabex.samoz.samozan.server.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankAccountSbpInfo(
    @SerializedName("phone") val phone: String = "",
    @SerializedName("bankId") val bankId: String = "",
) : Parcelable
