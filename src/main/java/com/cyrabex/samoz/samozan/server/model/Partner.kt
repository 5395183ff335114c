/*
 * Holds a partner's name, code and description, keyed for Gson by SerializedName, and is
 * Parcelable so it can cross Android component boundaries.
 */
package com.cyrabex.samoz.samozan.server.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Partner() : Parcelable {
    @SerializedName("name")
    var name: String = ""
    @SerializedName("code")
    var code: String = ""
    @SerializedName("description")
    var description: String = ""

    /**
     * Reads name, code and description in the same order writeToParcel writes them. Each must be
     * non-null, or the !! check throws NullPointerException.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()!!
        code = parcel.readString()!!
        description = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Partner> {
        override fun createFromParcel(parcel: Parcel): Partner {
            return Partner(parcel)
        }

        override fun newArray(size: Int): Array<Partner?> {
            return arrayOfNulls(size)
        }
    }


}
