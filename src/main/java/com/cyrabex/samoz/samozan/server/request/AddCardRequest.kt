/*
 * Wraps one card string for a JSON body. The Gson name pins its key as "card". It also implements
 * Parcelable, so it can travel between Android components.
 */
package com.cyrabex.samoz.samozan.server.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AddCardRequest() : Parcelable {

    @SerializedName("card")
    var card: String = ""

    constructor(parcel: Parcel) : this() {
        // The non-null assertion fails if a null string was written, but writeToParcel always
        // writes the non-null card field.
        card = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(card)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by its CREATOR name when it rebuilds instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AddCardRequest> {
        override fun createFromParcel(parcel: Parcel): AddCardRequest {
            return AddCardRequest(parcel)
        }

        override fun newArray(size: Int): Array<AddCardRequest?> {
            return arrayOfNulls(size)
        }
    }
}
