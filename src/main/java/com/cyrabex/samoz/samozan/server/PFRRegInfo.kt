/*
 * Holds four string fields that Gson fills from JSON and that can also travel in a Parcel through
 * the Parcelable methods below.
 */
package com.cyrabex.samoz.samozan.server

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PFRRegInfo() : Parcelable {

    @SerializedName("regnum")
    var regnum: String = ""
    @SerializedName("regStartDate")
    var regStartDate: String = ""
    @SerializedName("regFinishDate")
    var regFinishDate: String = ""
    @SerializedName("token")
    var token: String = ""

    /**
     * Must read fields in the same order writeToParcel writes them, or the values get swapped.
     * Each !! throws if a null string was written, which the non-null fields never produce.
     */
    constructor(parcel: Parcel) : this() {
        regnum = parcel.readString()!!
        regStartDate = parcel.readString()!!
        regFinishDate = parcel.readString()!!
        token = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(regnum)
        parcel.writeString(regStartDate)
        parcel.writeString(regFinishDate)
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the Parcelable creator by the name CREATOR, so the companion must keep that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<PFRRegInfo> {
        override fun createFromParcel(parcel: Parcel): PFRRegInfo {
            return PFRRegInfo(parcel)
        }

        override fun newArray(size: Int): Array<PFRRegInfo?> {
            return arrayOfNulls(size)
        }
    }
}
