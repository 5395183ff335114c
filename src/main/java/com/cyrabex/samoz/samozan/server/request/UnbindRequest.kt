/*
 * Holds a partner code that Gson sends under the key partnerCode, and that moves through Android
 * parcels as one string written and read in the same slot.
 */
package com.cyrabex.samoz.samozan.server.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class UnbindRequest() : Parcelable {
        @SerializedName("partnerCode")
        var partnerCode: String = ""

        constructor(parcel: Parcel) : this() {
                // Must read exactly what writeToParcel writes; the !! throws on a null string,
                // which writeToParcel does not produce for this non-null field.
                partnerCode = parcel.readString()!!
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(partnerCode)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<UnbindRequest> {
                override fun createFromParcel(parcel: Parcel): UnbindRequest {
                        return UnbindRequest(parcel)
                }

                override fun newArray(size: Int): Array<UnbindRequest?> {
                        return arrayOfNulls(size)
                }
        }
}
