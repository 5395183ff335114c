/*
 * Gson fills items from the reply's items array of Partner entries, and the class also implements
 * Android's Parcelable contract.
 */
package com.cyrabex.samoz.samozan.server.response

import android.os.Parcel
import android.os.Parcelable
import com.cyrabex.samoz.samozan.server.model.Partner
import com.google.gson.annotations.SerializedName

class GetPartnersResponse() : Parcelable {

    @SerializedName("items")
    var items: ArrayList<Partner> = arrayListOf()

    /**
     * Delegates to the no-arg constructor and reads nothing, so items starts as an empty list.
     */
    constructor(parcel: Parcel) : this() {

    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * Android finds this static CREATOR to rebuild instances, and newArray returns a null-filled
     * array of the given size.
     */
    companion object CREATOR : Parcelable.Creator<GetPartnersResponse> {
        override fun createFromParcel(parcel: Parcel): GetPartnersResponse {
            return GetPartnersResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetPartnersResponse?> {
            return arrayOfNulls(size)
        }
    }
}
