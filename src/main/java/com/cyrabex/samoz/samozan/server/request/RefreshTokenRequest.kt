/*
 * Holds a refresh token and the device info sent with it, both named for Gson, and passes them
 * through a Parcel. Both properties have defaults, so an empty instance can be built.
 * writeToParcel writes the token and then lets Device write itself, and createFromParcel reads
 * them in the same order through Device.CREATOR.
 */
package com.cyrabex.samoz.samozan.server.request

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.cyrabex.samoz.samozan.server.model.Device
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class RefreshTokenRequest(
    @SerializedName("refreshToken")
    var refreshToken : String = "",
    @SerializedName("deviceInfo")
    var deviceInfo : Device = Device()
) : Parcelable {

    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(dest: Parcel?, flags: Int)
    {
        dest!!.run {
            writeString(refreshToken)
            // Device writes its fields inline, not through writeParcelable, so no class name comes
            // before them and Device.CREATOR must read them directly.
            deviceInfo.writeToParcel(this,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RefreshTokenRequest>
    {
        override fun createFromParcel(source: Parcel): RefreshTokenRequest
        {
            source!!.run {
                return RefreshTokenRequest(
                    source.readString(),
                    Device.CREATOR.createFromParcel(source)
                )
            }
        }

        override fun newArray(size: Int): Array<RefreshTokenRequest?>
        {
            return arrayOfNulls(size)
        }
    }
}
