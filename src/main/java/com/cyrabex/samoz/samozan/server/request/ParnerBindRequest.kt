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
     * Fields must be read in the order writeToParcel writes them. Only partnerCode is parcelled,
     * so grants comes back as an empty list.
     */
    constructor(parcel: Parcel) : this() {
        partnerCode = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(partnerCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParnerBindRequest> {

        override fun createFromParcel(parcel: Parcel) =
            ParnerBindRequest(parcel)

        override fun newArray(size: Int): Array<ParnerBindRequest?> =
            arrayOfNulls(size)
    }
}
