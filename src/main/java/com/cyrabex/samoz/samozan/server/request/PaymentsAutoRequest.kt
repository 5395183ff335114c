/*
 * Auto-payment setting made of an enabled flag and an optional card reference. It is sent as JSON
 * and parcelled field by field in a fixed order.
 */
package com.cyrabex.samoz.samozan.server.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PaymentsAutoRequest() : Parcelable {

    @SerializedName("enabled")
    var enabled: Boolean = false

    @SerializedName("cardRef")
    var cardRef: Int? = null

    constructor(parcel: Parcel) : this() {
        // Fields are read in writeToParcel's order. The enabled flag travels as one byte, 1 for
        // true and 0 for false.
        enabled = parcel.readByte() != 0.toByte()
        cardRef = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (enabled) 1 else 0)
        // writeValue records the value's type, so a null cardRef round-trips as null.
        parcel.writeValue(cardRef)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentsAutoRequest> {
        override fun createFromParcel(parcel: Parcel): PaymentsAutoRequest {
            return PaymentsAutoRequest(parcel)
        }

        override fun newArray(size: Int): Array<PaymentsAutoRequest?> {
            return arrayOfNulls(size)
        }
    }

}
