/*
 * Holds one grant entry that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable. The parcel constructor reads four strings and then two bytes in the
 * same order writeToParcel writes them, so a change to either method needs the same change in the
 * other.
 */
package com.cyrabex.samoz.samozan.server.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class GrandsItem(): Parcelable  {

    @SerializedName("grantId")
    var grantId  = ""
    @SerializedName("description")
    var description = ""
    @SerializedName("group")
    var group = ""
    @SerializedName("fullDescription")
    var fullDescription = ""
    @SerializedName("onlyBanks")
    var onlyBanks = false

    var checked = false

    constructor(parcel: Parcel) : this() {
        // The !! throws if the parcel gives a null string, which cannot happen when the parcel
        // came from writeToParcel with these non-null fields.
        grantId = parcel.readString()!!
        description = parcel.readString()!!
        group = parcel.readString()!!
        fullDescription = parcel.readString()!!
        // Each boolean travels as one byte, 1 or 0, and any nonzero byte reads back as true.
        onlyBanks = parcel.readByte() != 0.toByte()
        checked = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(grantId)
        parcel.writeString(description)
        parcel.writeString(group)
        parcel.writeString(fullDescription)
        parcel.writeByte(if (onlyBanks) 1 else 0)
        parcel.writeByte(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GrandsItem> {
        override fun createFromParcel(parcel: Parcel): GrandsItem {
            return GrandsItem(parcel)
        }

        override fun newArray(size: Int): Array<GrandsItem?> {
            return arrayOfNulls(size)
        }
    }
}
