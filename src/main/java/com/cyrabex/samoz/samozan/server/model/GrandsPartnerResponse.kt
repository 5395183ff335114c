/*
 * Wraps the list of grant entries that Gson fills from the "grants" key. It is both Parcelable and
 * Serializable, but its parcel methods write and read nothing, so an instance that CREATOR
 * rebuilds from a parcel always starts with an empty list.
 */
package com.cyrabex.samoz.samozan.server.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GrandsPartnerResponse() : Parcelable, Serializable {

    /**
     * Only Java serialization or Gson carries this list.
     */
    @SerializedName("grants")
    var grants =  ArrayList<GrandsItem>()

    // Grants are not written to or read from the parcel
    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GrandsPartnerResponse> {
        override fun createFromParcel(parcel: Parcel): GrandsPartnerResponse {
            return GrandsPartnerResponse(parcel)
        }

        override fun newArray(size: Int): Array<GrandsPartnerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
