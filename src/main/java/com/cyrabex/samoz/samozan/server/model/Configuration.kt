/*
 * Holds configuration values that Gson maps from the JSON keys named in the annotations, and
 * carries them between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order. Nullable Boolean and Int fields are
 * written as a presence flag followed by the value. Nullable Strings rely on Parcel's own null
 * handling.
 */
package com.cyrabex.samoz.samozan.server.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Configuration(
        @SerializedName("selfieCheckRatio")
        var selfieCheckRatio: Double = 0.0,
        @SerializedName("passportImageMaxSize")
        var passportImageMaxSize: Double = 0.0,
        @SerializedName("selfieImageMaxSize")
        var selfieImageMaxSize: Double = 0.0,
        @SerializedName("passportQuality")
        var passportQuality: Double = 0.0,
        @SerializedName("time")
        var time: String = "",

        @SerializedName("softUpdateAndroid")
        var softUpdateAndroid: String? = null,
        @SerializedName("hardUpdateAndroid")
        var hardUpdateAndroid: String? = null,
        @SerializedName("useCaptcha")
        val useCaptcha: Boolean? = null,
        @SerializedName("preferredPushProvider")
        val preferredPushProvider: String? =null,
        @SerializedName("mobileAppOfflineTimeout")
        val offlineTimeout: Int? = null,

        @SerializedName("mobileAppHealthPollDelay")
        val healthPollDelay: Int? = null
) : Parcelable {

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them, so adding, removing or
     * reordering a field means changing both places together.
     */
    constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(selfieCheckRatio)
        parcel.writeDouble(passportImageMaxSize)
        parcel.writeDouble(selfieImageMaxSize)
        parcel.writeDouble(passportQuality)
        parcel.writeString(time)
        parcel.writeString(softUpdateAndroid)
        parcel.writeString(hardUpdateAndroid)

        // A null value is written as the single int 0. Otherwise 1 is written, then the value. For
        // example, useCaptcha = false writes 1, 0; the reader sees flag 1 and then gets 0 != 0,
        // which is false.
        if (useCaptcha == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (useCaptcha) 1 else 0)
        }

        parcel.writeString(preferredPushProvider)

        if (offlineTimeout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offlineTimeout)
        }

        if (healthPollDelay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(healthPollDelay)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Configuration> {
            override fun createFromParcel(parcel: Parcel): Configuration {
                return Configuration(parcel)
            }

            override fun newArray(size: Int): Array<Configuration?> {
                return arrayOfNulls(size)
            }
        }
    }
}
