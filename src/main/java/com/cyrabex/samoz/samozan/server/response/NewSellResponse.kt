/*
 * Holds the server reply after a sale is recorded: the receipt's database id and the uuid of the
 * receipt fiscalized with the tax service. Both values go through a Parcel as a long followed by a
 * string.
 */
package com.cyrabex.samoz.samozan.server.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class NewSellResponse() : Parcelable {
    /**
     * id чека в базе
     */
    @SerializedName("incomeRequestId")
    var incomeRequestId: Long = 0

    /**
     * uuid зафискализированного в ФНС чека.
     */
    @SerializedName("approvedReceiptUuid")
    var approvedReceiptUuid: String = ""

    /**
     * Reads in the same order writeToParcel writes, long first, then string; swapping either side
     * would corrupt the values.
     */
    constructor(parcel: Parcel) : this() {
        incomeRequestId = parcel.readLong()
        // The !! relies on the writer always having a non-null string, which the "" default
        // ensures.
        approvedReceiptUuid = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(incomeRequestId)
        parcel.writeString(approvedReceiptUuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewSellResponse> {
        override fun createFromParcel(parcel: Parcel): NewSellResponse {
            return NewSellResponse(parcel)
        }

        override fun newArray(size: Int): Array<NewSellResponse?> {
            return arrayOfNulls(size)
        }
    }
}
