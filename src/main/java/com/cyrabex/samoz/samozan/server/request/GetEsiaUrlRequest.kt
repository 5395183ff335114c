/*
 * Holds a redirect URL string, sent as "redirectUrl", and carried across Android components as a
 * Parcelable with that single value.
 */
package com.cyrabex.samoz.samozan.server.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class GetEsiaUrlRequest() : Parcelable {

    @SerializedName("redirectUrl")
    var redirectUrl:String = ""

    constructor(parcel: Parcel) : this() {
        // Must read exactly what writeToParcel writes, in the same order; the !! throws a
        // NullPointerException if the slot held null.
        redirectUrl = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(redirectUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetEsiaUrlRequest> {
        override fun createFromParcel(parcel: Parcel): GetEsiaUrlRequest {
            return GetEsiaUrlRequest(parcel)
        }

        override fun newArray(size: Int): Array<GetEsiaUrlRequest?> {
            return arrayOfNulls(size)
        }
    }
}
