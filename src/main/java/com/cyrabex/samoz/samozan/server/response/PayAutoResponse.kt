/*
 * Holds the result of an automatic payment request: a success flag, an optional error text and an
 * optional amount. success defaults to true, so a reply that omits the key counts as successful.
 */
package com.cyrabex.samoz.samozan.server.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PayAutoResponse() : Parcelable {

    @SerializedName("success")
    var success: Boolean = true

    @SerializedName("error")
    var error: String? = null

    @SerializedName("amount")
    var amount: Double? = null

    constructor(parcel: Parcel) : this() {
        // The boolean travels as a byte; any nonzero byte reads back as true.
        success = parcel.readByte() != 0.toByte()
        error = parcel.readString()
        // writeValue stores a type tag, so a null amount returns as null; as? Double turns any
        // other type into null instead of throwing.
        amount = parcel.readValue(Double::class.java.classLoader) as? Double
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (success) 1 else 0)
        parcel.writeString(error)
        parcel.writeValue(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayAutoResponse> {
        override fun createFromParcel(parcel: Parcel): PayAutoResponse {
            return PayAutoResponse(parcel)
        }

        override fun newArray(size: Int): Array<PayAutoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
