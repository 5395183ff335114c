/*
 * Gson maps a platform name, defaulting to "AppMetrica", and an analytics device id, while
 * @Parcelize generates the Parcel code.
 */
package com.cyrabex.samoz.samozan.server.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Analytycs(
    @SerializedName("platform") var platform: String = "AppMetrica",
    @SerializedName("analyticsDeviceId") var analyticsDeviceId: String = ""
) : Parcelable
