/*
 * Partner-binding request holding a partner code and a list of grant strings. Gson serializes it
 * to JSON, and it is passed between Android components as a Parcelable.
 */
package com.cyrabex.samoz.samozan.server.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ParnerBindRequest() : Parcelable {

    @SerializedName("partnerCode")
    var partnerCode: String = ""

    @SerializedName("grants")
    var grants: ArrayList<String> = ArrayList()

    /**
     * Fields must be read in the order writeToParcel writes them: partnerCode, then grants.
     */
    constructor(parcel: Parcel) : this() {
        // Throws if the parcel holds a null string; partnerCode is non-null, so writeToParcel
        // never writes one.
        partnerCode = parcel.readString()!!
        parcel.readStringList(grants)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(partnerCode)
        parcel.writeStringList(grants)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android can find it when rebuilding the object from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ParnerBindRequest> {

        override fun createFromParcel(parcel: Parcel) =
            ParnerBindRequest(parcel)

        override fun newArray(size: Int): Array<ParnerBindRequest?> =
            arrayOfNulls(size)
    }
}
