/*
 * Carries the jobCode a server returns after adding a job, filled by Gson. The Parcelable methods
 * write and read no fields, so an instance rebuilt from a Parcel has jobCode as an empty string.
 */
package com.cyrabex.samoz.samozan.server.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AddJobResponse() : Parcelable {

    @SerializedName("jobCode")
    val jobCode: String = ""

    constructor(parcel: Parcel) : this() {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddJobResponse> {
        override fun createFromParcel(parcel: Parcel): AddJobResponse {
            return AddJobResponse(parcel)
        }

        override fun newArray(size: Int): Array<AddJobResponse?> {
            return arrayOfNulls(size)
        }
    }

}
