/*
 * Describes the device and app for the server and can travel between Android components as a
 * Parcelable. The nested MetaDetails and Analytycs objects are written inline through their own
 * writeToParcel. They are read back through their creators, with no class header, so the read
 * order must match the write order.
 */
package com.cyrabex.samoz.samozan.server.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Device(
        @SerializedName("sourceDeviceId")
        var sourceDeviceId: String = "",
        @SerializedName("sourceType")
        var sourceType: String = "android",
        @SerializedName("appVersion")
        var appVersion: String = "4.4.1-prod",
        @SerializedName("metaDetails")
        var metaDevice: MetaDetails = MetaDetails(),
        @SerializedName("pushProvider")
        var pushProvider: String? =null,
        @SerializedName("pushProviderToken")
        var pushProviderToken: String? = null,
        @SerializedName("analytics")
        var analytycs: Analytycs = Analytycs()
) : Parcelable {
    /**
     * Reads fields in the same sequence writeToParcel uses. The three leading strings use !!, so a
     * null read for any of them throws.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            MetaDetails.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcelableCreator<Analytycs>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sourceDeviceId)
        parcel.writeString(sourceType)
        parcel.writeString(appVersion)
        // Calls writeToParcel directly instead of writeParcelable, so no class name goes into the
        // parcel. The constructor must read this block at this exact position.
        metaDevice.writeToParcel(parcel, flags)
        parcel.writeString(pushProvider)
        parcel.writeString(pushProviderToken)
        analytycs.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR appears to Java as Device.CREATOR, the static field Android
     * looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<Device> {
        override fun createFromParcel(parcel: Parcel): Device {
            return Device(parcel)
        }

        override fun newArray(size: Int): Array<Device?> {
            return arrayOfNulls(size)
        }
    }
}
