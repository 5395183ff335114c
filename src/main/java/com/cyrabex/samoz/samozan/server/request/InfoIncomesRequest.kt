/*
 * Holds a request time and a from/to tax period range as strings, serialized by Gson under the
 * same names and carried between Android components as a Parcelable.
 */
package com.cyrabex.samoz.samozan.server.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class InfoIncomesRequest() : Parcelable {

    @SerializedName("requestTime")
    var requestTime:String = ""

    @SerializedName("fromTaxPeriod")
    var fromTaxPeriod:String = ""

    @SerializedName("toTaxPeriod")
    var toTaxPeriod:String = ""


    /**
     * Fields are read in the exact order writeToParcel writes them, requestTime then fromTaxPeriod
     * then toTaxPeriod; reordering either side would silently swap values.
     */
    constructor(parcel: Parcel) : this() {
        requestTime = parcel.readString()!!
        fromTaxPeriod = parcel.readString()!!
        toTaxPeriod = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestTime)
        parcel.writeString(fromTaxPeriod)
        parcel.writeString(toTaxPeriod)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InfoIncomesRequest> {
        override fun createFromParcel(parcel: Parcel): InfoIncomesRequest {
            return InfoIncomesRequest(parcel)
        }

        override fun newArray(size: Int): Array<InfoIncomesRequest?> {
            return arrayOfNulls(size)
        }
    }
}
