/*
 * Carries one service line (name, quantity, amount and number) to the server through Gson, with
 * number sent as serviceNumber, and as a Parcelable. Parceling writes and reads the fields in one
 * fixed order, so both sides must change together.
 */
package com.cyrabex.samoz.samozan.server.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class NewAccountService(@SerializedName("name")
                             val name: String = "",

                             @SerializedName("quantity")
                             val quantity: Int = 1,

                             @SerializedName("amount")
                             val amount: BigDecimal = BigDecimal.ZERO,

                             @SerializedName("serviceNumber")
                             val number: Int = 0
):Parcelable{

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(quantity)
        // BigDecimal has no dedicated Parcel method, so it goes through Java serialization and
        // comes back through readSerializable.
        dest.writeSerializable(amount)
        dest.writeInt(number)
    }

    class Creator : Parcelable.Creator<NewAccountService> {
        override fun createFromParcel(parcel: Parcel): NewAccountService {
            return parcel.let {
                val name = it.readString()!!
                val qua = it.readInt()
                // The cast expects the slot to hold the BigDecimal written above; if the order
                // differs, it fails here.
                val amount =it.readSerializable() as BigDecimal
                val num = it.readInt()
                NewAccountService(name, qua, amount, num)
            }
        }

        override fun newArray(size: Int): Array<NewAccountService?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewAccountService> = Creator()
    }

}
