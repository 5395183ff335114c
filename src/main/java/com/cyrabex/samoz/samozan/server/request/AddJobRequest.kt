/*
 * Wraps one job name for a JSON body under the key "name". Parcelable support writes and reads
 * that single string, and the companion CREATOR rebuilds the request from a Parcel.
 */
package com.cyrabex.samoz.samozan.server.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AddJobRequest() : Parcelable {

    @SerializedName("name")
    var name: String = ""

    constructor(parcel: Parcel) : this() {
        // The assertion throws only if the parcel holds a null at this position, and the non-null
        // name field never writes one.
        name = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddJobRequest> {
        override fun createFromParcel(parcel: Parcel): AddJobRequest {
            return AddJobRequest(parcel)
        }

        override fun newArray(size: Int): Array<AddJobRequest?> {
            return arrayOfNulls(size)
        }
    }
}
