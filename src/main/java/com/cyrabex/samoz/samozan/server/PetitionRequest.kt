/*
 * Carries a single partnerCode for Gson, and can be passed between Android components as a
 * Parcelable.
 */
package com.cyrabex.samoz.samozan.server

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PetitionRequest : Parcelable {
    @SerializedName("partnerCode") var partnerCode: String = ""

    /**
     * Rebuilds the object from a parcel written by writeToParcel; the non-null assertion throws if
     * the string read back is null.
     */
    constructor(parcel: Parcel) : this() {
        partnerCode = parcel.readString()!!
    }

    constructor() {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(partnerCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator by the name CREATOR when it unparcels a PetitionRequest.
     */
    companion object CREATOR : Parcelable.Creator<PetitionRequest> {
        override fun createFromParcel(parcel: Parcel): PetitionRequest {
            return PetitionRequest(parcel)
        }

        override fun newArray(size: Int): Array<PetitionRequest?> {
            return arrayOfNulls(size)
        }
    }
}
