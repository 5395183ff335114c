/*
 * Gson fills this record of period, attempt, amount, success flag, error and update time from
 * JSON, and it also travels through Android Parcels. writeToParcel and the Parcel constructor must
 * keep one field order: periodId, attempt, amount, success, error, updatedAt. That order differs
 * from the declaration order, so a change on one side needs the same change on the other.
 */
package com.cyrabex.samoz.samozan.server.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AutoPaymentInfoLast () : Parcelable {
    @SerializedName("updatedAt") var updatedAt = ""
    @SerializedName("periodId") var periodId = 0
    @SerializedName("attempt") var attempt = 0
    @SerializedName("amount") var amount = 0.0
    @SerializedName("success") var success = false
    @SerializedName("error") var error : String? = null

    /**
     * Reads in exactly the order writeToParcel writes, and any nonzero byte turns success back
     * into true.
     */
    constructor(parcel: Parcel) : this() {
        periodId = parcel.readInt()
        attempt = parcel.readInt()
        amount = parcel.readDouble()
        success = parcel.readByte() != 0.toByte()
        error = parcel.readString()
        // The !! relies on writeToParcel having written the non-nullable updatedAt last.
        updatedAt = parcel.readString()!!

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(periodId)
        parcel.writeInt(attempt)
        parcel.writeDouble(amount)
        // The Boolean goes out as one byte, 1 for true and 0 for false.
        parcel.writeByte((if (success) 1 else 0).toByte())
        parcel.writeString(error)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android runtime finds this object by the name CREATOR when unparcelling, and newArray
     * returns an array of the requested size holding only nulls.
     */
    companion object CREATOR : Parcelable.Creator<AutoPaymentInfoLast> {
        override fun createFromParcel(parcel: Parcel): AutoPaymentInfoLast {
            return AutoPaymentInfoLast(parcel)
        }

        override fun newArray(size: Int): Array<AutoPaymentInfoLast?> {
            return arrayOfNulls(size)
        }
    }
}
