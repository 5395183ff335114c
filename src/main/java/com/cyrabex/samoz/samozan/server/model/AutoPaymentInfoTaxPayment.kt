/*
 * Gson maps a partner code and name from JSON, and Android Parcels carry them between components.
 * Both strings are written code first, then name, and read back in that same order, so swapping
 * either side would swap the values.
 */
package com.cyrabex.samoz.samozan.server.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AutoPaymentInfoTaxPayment () : Parcelable {
    @SerializedName("partnerCode") var partnerCode = ""
    @SerializedName("partnerName") var partnerName = ""

    /**
     * Both reads use !! because writeToParcel writes two non-null strings, so a parcel holding
     * null at either slot would throw here.
     */
    constructor(parcel: Parcel) : this() {
        partnerCode = parcel.readString()!!
        partnerName = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(partnerCode)
        parcel.writeString(partnerName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AutoPaymentInfoTaxPayment> {
        override fun createFromParcel(parcel: Parcel): AutoPaymentInfoTaxPayment {
            return AutoPaymentInfoTaxPayment(parcel)
        }

        override fun newArray(size: Int): Array<AutoPaymentInfoTaxPayment?> {
            return arrayOfNulls(size)
        }
    }
}
