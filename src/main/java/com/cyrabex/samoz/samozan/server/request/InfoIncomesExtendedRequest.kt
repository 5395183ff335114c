/*
 * Request body that holds a requestTime and a year. Gson serialises it, and it can be passed
 * between Android components as a Parcelable. Both fields are strings, and year defaults to "2019"
 * unless set.
 */
package com.cyrabex.samoz.samozan.server.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class InfoIncomesExtendedRequest : Parcelable {
    @SerializedName("requestTime") var requestTime: String = ""
    @SerializedName("year") var year: String = "2019"

    constructor() : super()

    /**
     * Reads the fields in the same order that writeToParcel writes them; swapping either side
     * would swap requestTime and year.
     */
    constructor(parcel: Parcel) : this() {
        requestTime = parcel.readString()!!
        year = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestTime)
        parcel.writeString(year)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InfoIncomesExtendedRequest> {
        override fun createFromParcel(parcel: Parcel): InfoIncomesExtendedRequest {
            return InfoIncomesExtendedRequest(parcel)
        }

        override fun newArray(size: Int): Array<InfoIncomesExtendedRequest?> {
            return arrayOfNulls(size)
        }
    }
}
