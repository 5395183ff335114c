/*
 * Wraps the JSON array under the key "partners" as a list of PartnerNew entries and implements
 * Parcelable, with a CREATOR companion that builds instances through the Parcel constructor.
 */
package com.cyrabex.samoz.samozan.server.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PartnerNewList() : Parcelable {
    /**
     * Starts as an empty list, so a response without this key leaves partners empty rather than
     * null.
     */
    @SerializedName("partners")
    var partners = arrayListOf<PartnerNew>()

    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartnerNewList> {
        override fun createFromParcel(parcel: Parcel): PartnerNewList {
            return PartnerNewList(parcel)
        }

        override fun newArray(size: Int): Array<PartnerNewList?> {
            return arrayOfNulls(size)
        }
    }
}
