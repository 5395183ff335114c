/*
 * Bundles a username, password and Device, sent by Gson under those names and parcelled field by
 * field, with the device written and read by its own Parcelable code.
 */
package com.cyrabex.samoz.samozan.server.request

import android.os.Parcel
import android.os.Parcelable

import com.cyrabex.samoz.samozan.server.model.Device
import com.google.gson.annotations.SerializedName

data class InnRequest(
    @SerializedName("username")
    var username:String = "",
    @SerializedName("password")
    var password:String = "",
    @SerializedName("deviceInfo")
    var deviceInfo:Device = Device()
):Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int){
        out.writeString(username)
        out.writeString(password)
        deviceInfo.writeToParcel(out,flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InnRequest> = Creator()
    }

    class Creator : Parcelable.Creator<InnRequest>{
        override fun createFromParcel(parcel: Parcel): InnRequest {
            // Kotlin evaluates arguments left to right, so the reads match the write order:
            // username, password, then the device.
            return InnRequest(parcel.readString()!!, parcel.readString()!!, Device.CREATOR.createFromParcel(
                parcel
            ))
        }

        override fun newArray(i: Int): Array<InnRequest?> = arrayOfNulls(i)
    }

}
