/*
 * Holds one password string, sent by Gson as "password", and carried between Android components as
 * a Parcelable with that single value.
 */
package com.cyrabex.samoz.samozan.server.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CreatePasswordRequest() : Parcelable {

    @SerializedName("password")
    var password:String = ""

    constructor(parcel: Parcel) : this() {
        // Reads back the one string writeToParcel wrote; the !! throws if that slot held null.
        password = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR becomes the static CREATOR field Android looks up to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<CreatePasswordRequest> {
        override fun createFromParcel(parcel: Parcel): CreatePasswordRequest {
            return CreatePasswordRequest(parcel)
        }

        override fun newArray(size: Int): Array<CreatePasswordRequest?> {
            return arrayOfNulls(size)
        }
    }
}
