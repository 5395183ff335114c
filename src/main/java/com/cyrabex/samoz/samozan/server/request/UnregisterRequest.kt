/*
 * Holds the request time and reason for an unregister call as two strings, sent by Gson under
 * requestTime and reason and parcelled in that fixed order.
 */
package com.cyrabex.samoz.samozan.server.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class UnregisterRequest() : Parcelable {
    @SerializedName("requestTime") var requestTime: String = ""
    @SerializedName("reason") var reason: String = ""

    constructor(parcel: Parcel) : this() {
        // Reads in the same order writeToParcel writes, requestTime then reason; swapping either
        // side would put each value in the other field.
        requestTime = parcel.readString()!!
        reason = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestTime)
        parcel.writeString(reason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnregisterRequest> {
        override fun createFromParcel(parcel: Parcel): UnregisterRequest {
            return UnregisterRequest(parcel)
        }

        override fun newArray(size: Int): Array<UnregisterRequest?> {
            return arrayOfNulls(size)
        }
    }
}
