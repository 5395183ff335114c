/*
 * Holds a restriction source id and type, filled by Gson through the no-argument constructor and
 * copied through a Parcel as two strings, id first.
 */
package com.cyrabex.samoz.samozan.server.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RestrictionSource() : Parcelable {
    @SerializedName("id")
    var id: String = ""
    @SerializedName("type")
    var type: String = ""

    /**
     * Reads in the order writeToParcel writes; the !! throws if either string was written as null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()!!
        type = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RestrictionSource> {
        override fun createFromParcel(parcel: Parcel): RestrictionSource {
            return RestrictionSource(parcel)
        }

        override fun newArray(size: Int): Array<RestrictionSource?> {
            return arrayOfNulls(size)
        }
    }
}
