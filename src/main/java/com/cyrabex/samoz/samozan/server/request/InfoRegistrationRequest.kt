/*
 * Wraps a single request time string, sent by Gson as "requestTime", and carried between Android
 * components as a Parcelable.
 */
package com.cyrabex.samoz.samozan.server.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class InfoRegistrationRequest() : Parcelable {

    @SerializedName("requestTime")
    var requestTime:String = ""


    constructor(parcel: Parcel) : this() {
        // Reads the one string written by writeToParcel; the !! throws if that slot held null
        // instead.
        requestTime = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InfoRegistrationRequest> {
        override fun createFromParcel(parcel: Parcel): InfoRegistrationRequest {
            return InfoRegistrationRequest(parcel)
        }

        override fun newArray(size: Int): Array<InfoRegistrationRequest?> {
            return arrayOfNulls(size)
        }
    }
}
