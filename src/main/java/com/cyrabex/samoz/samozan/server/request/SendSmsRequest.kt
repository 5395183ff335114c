/*
 * Holds a challenge token, a code, a phone number and device info, named for Gson and passed
 * through a Parcel. writeToParcel and the Parcel constructor handle the same four fields in the
 * same order, and CREATOR builds each instance through that constructor.
 */
package com.cyrabex.samoz.samozan.server.request

import android.os.Parcel
import android.os.Parcelable

import com.cyrabex.samoz.samozan.server.model.Device
import com.google.gson.annotations.SerializedName

class SendSmsRequest() : Parcelable {

    @SerializedName("challengeToken")
    var challengeToken: String = ""

    @SerializedName("code")
    var code: String = ""

    @SerializedName("phone")
    var phone: String = ""

    @SerializedName("deviceInfo")
    var deviceInfo : Device = Device()

    constructor(parcel: Parcel) : this() {
        // Each !! throws a NullPointerException if the parcel holds null in that slot.
        challengeToken = parcel.readString()!!
        code = parcel.readString()!!
        phone = parcel.readString()!!
        // Device is read with a class-name header to match writeParcelable. This differs from
        // RefreshTokenRequest, which writes Device inline.
        deviceInfo = parcel.readParcelable(Device::class.java.classLoader)!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(challengeToken)
        parcel.writeString(code)
        parcel.writeString(phone)
        parcel.writeParcelable(deviceInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendSmsRequest> {
        override fun createFromParcel(parcel: Parcel): SendSmsRequest {
            return SendSmsRequest(parcel)
        }

        override fun newArray(size: Int): Array<SendSmsRequest?> {
            return arrayOfNulls(size)
        }
    }
}
