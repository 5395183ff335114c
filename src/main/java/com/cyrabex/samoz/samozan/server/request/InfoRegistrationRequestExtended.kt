/*
 * Same shape as InfoIncomesExtendedRequest: a requestTime and a year string for Gson, with
 * Parcelable support so it can go into a Bundle or Intent. The year field defaults to "2019" when
 * it is not assigned.
 */
package com.cyrabex.samoz.samozan.server.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class InfoRegistrationRequestExtended : Parcelable {
    @SerializedName("requestTime") var requestTime: String = ""
    @SerializedName("year") var year: String = "2019"

    constructor() : super()

    /**
     * The field order must mirror writeToParcel, requestTime first and then year; a null string
     * read back fails the non-null assertion.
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

    companion object CREATOR : Parcelable.Creator<InfoRegistrationRequestExtended> {
        override fun createFromParcel(parcel: Parcel): InfoRegistrationRequestExtended {
            return InfoRegistrationRequestExtended(parcel)
        }

        override fun newArray(size: Int): Array<InfoRegistrationRequestExtended?> {
            return arrayOfNulls(size)
        }
    }
}
