/*
 * Wraps the partner list that Gson fills from the "partners" JSON key. The list starts as an empty
 * ArrayList, so when the key is missing callers get an empty list rather than null.
 */
package com.cyrabex.samoz.samozan.server.response

import android.os.Parcel
import android.os.Parcelable
import com.cyrabex.samoz.samozan.server.model.PartnerCon
import com.google.gson.annotations.SerializedName

class ParnersListResponse() : Parcelable {

    /**
     * Список партнеров
     */
    @SerializedName("partners")
    var partners: ArrayList<PartnerCon> = arrayListOf()

    constructor(parcel: Parcel) : this() {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    /**
     * Routes createFromParcel to the Parcel constructor and newArray to an all-null array of the
     * requested size.
     */
    companion object CREATOR : Parcelable.Creator<ParnersListResponse> {
        override fun createFromParcel(parcel: Parcel): ParnersListResponse {
            return ParnersListResponse(parcel)
        }

        override fun newArray(size: Int): Array<ParnersListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
