/*
 * Gson fills items from the reply's items array of JobItem entries, and the class also implements
 * Android's Parcelable contract.
 */
package com.cyrabex.samoz.samozan.server.response

import android.os.Parcel
import android.os.Parcelable
import com.cyrabex.samoz.samozan.server.model.JobItem
import com.google.gson.annotations.SerializedName

class GetJobsListResponse() : Parcelable {

    @SerializedName("items")
    var items: ArrayList<JobItem> = arrayListOf()

    /**
     * Delegates to the no-arg constructor and reads nothing, so items starts as an empty list.
     */
    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static CREATOR field to rebuild instances, and newArray gives a typed
     * array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<GetJobsListResponse> {
        override fun createFromParcel(parcel: Parcel): GetJobsListResponse {
            return GetJobsListResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetJobsListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
