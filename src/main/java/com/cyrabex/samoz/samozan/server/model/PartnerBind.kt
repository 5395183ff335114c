/*
 * Describes a partner binding as Gson reads it from JSON: the partner's name, code and
 * description, the granted permissions as strings, and a numeric request id. As a Parcelable it is
 * rebuilt by CREATOR through the parcel constructor, which consumes exactly what writeToParcel
 * produced.
 */
package com.cyrabex.samoz.samozan.server.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PartnerBind() : Parcelable {
    @SerializedName("partnerName")
    var partnerName: String = ""
    @SerializedName("partnerCode")
    var partnerCode: String = ""
    @SerializedName("partnerDescription")
    var partnerDescription: String = ""
    /**
     * Starts as an empty list rather than null, so code that reads it can iterate it without a
     * null check.
     */
    @SerializedName("grants")
    var grants: ArrayList<String> = arrayListOf()
    /**
     * Stays 0 unless JSON or a parcel supplies a value.
     */
    @SerializedName("requestId")
    var requestId: Long = 0

    /**
     * Mirrors writeToParcel: the long requestId comes first, then the three strings, then grants. Reordering
     * one side alone misreads every field after it.
     */
    constructor(parcel: Parcel) : this() {
        requestId = parcel.readLong()
        partnerName = parcel.readString()!!
        partnerCode = parcel.readString()!!
        partnerDescription = parcel.readString()!!
        // A null list in the parcel becomes an empty list, so grants stays non-null after
        // unparcelling, which matches its empty default.
        grants = parcel.createStringArrayList() ?: arrayListOf()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(requestId)
        parcel.writeString(partnerName)
        parcel.writeString(partnerCode)
        parcel.writeString(partnerDescription)
        parcel.writeStringList(grants)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartnerBind> {
        override fun createFromParcel(parcel: Parcel): PartnerBind {
            return PartnerBind(parcel)
        }

        override fun newArray(size: Int): Array<PartnerBind?> {
            return arrayOfNulls(size)
        }
    }


}
