/*
 * Holds one search string, sent by Gson as "search", and carried between Android components as a
 * Parcelable with that single value.
 */
package com.cyrabex.samoz.samozan.server.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FaqRequest() : Parcelable {

    @SerializedName("search")
    var search:String = ""

    constructor(parcel: Parcel) : this() {
        // Reads back the one string writeToParcel wrote; the !! throws if the parcel held null
        // there.
        search = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(search)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FaqRequest> {
        override fun createFromParcel(parcel: Parcel): FaqRequest {
            return FaqRequest(parcel)
        }

        override fun newArray(size: Int): Array<FaqRequest?> {
            return arrayOfNulls(size)
        }
    }
}
