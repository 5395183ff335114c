/*
 * Carries a code record that Gson maps from JSON: the code and its name, two change dates, a flag
 * for whether it can be changed, and optional next codes. It is Parcelable so it can be handed
 * between Android components. The parcel constructor and writeToParcel must keep one shared field
 * order.
 */
package com.cyrabex.samoz.samozan.server.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Oktmo() : Parcelable {

    @SerializedName("code")
    var code: String = ""

    @SerializedName("lastChangeDate")
    var lastChangeDate: String = ""

    @SerializedName("availableToChangeDate")
    var availableToChangeDate: String = ""

    /**
     * The name may be null, so it is written and read without a non-null check, unlike code and
     * the two dates.
     */
    @SerializedName("name")
    var name: String? = null

    @SerializedName("availableToChange")
    var availableToChange: Boolean = false

    @SerializedName("nextOktmoCode")
    var nextOktmoCode: String? = null

    @SerializedName("nextOktmoFromCode")
    var nextOktmoFromCode: String? = null

    /**
     * Reads in writeToParcel's order, with name second even though it is declared later. code and
     * both dates must be non-null or !! throws NullPointerException; name and the two next-code
     * fields may come back as null.
     */
    constructor(parcel: Parcel) : this() {
        code = parcel.readString()!!
        name = parcel.readString()
        lastChangeDate = parcel.readString()!!
        availableToChangeDate = parcel.readString()!!
        availableToChange = parcel.readByte() != 0.toByte()
        nextOktmoCode = parcel.readString()
        nextOktmoFromCode = parcel.readString()
    }



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(lastChangeDate)
        parcel.writeString(availableToChangeDate)
        // The flag travels as one byte: true is written as 1, and the constructor reads it back as
        // true because 1 != 0.
        parcel.writeByte(if (availableToChange) 1 else 0)
        parcel.writeString(nextOktmoCode)
        parcel.writeString(nextOktmoFromCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Oktmo> {
        override fun createFromParcel(parcel: Parcel): Oktmo {
            return Oktmo(parcel)
        }

        override fun newArray(size: Int): Array<Oktmo?> {
            return arrayOfNulls(size)
        }
    }
}
