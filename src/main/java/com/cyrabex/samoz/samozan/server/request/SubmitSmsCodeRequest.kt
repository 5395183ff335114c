/*
 * Holds one SMS code that Gson sends under the key smsCode, and that moves between Android
 * components as a Parcelable writing and reading that single string.
 */
package com.cyrabex.samoz.samozan.server.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SubmitSmsCodeRequest() : Parcelable {
    @SerializedName("smsCode") var smsCode: String = ""

    constructor(parcel: Parcel) : this() {
        // The !! throws if the parcel yields null here; writeToParcel only writes the non-null
        // smsCode.
        smsCode = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(smsCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubmitSmsCodeRequest> {
        override fun createFromParcel(parcel: Parcel): SubmitSmsCodeRequest {
            return SubmitSmsCodeRequest(parcel)
        }

        override fun newArray(size: Int): Array<SubmitSmsCodeRequest?> {
            return arrayOfNulls(size)
        }
    }
}
