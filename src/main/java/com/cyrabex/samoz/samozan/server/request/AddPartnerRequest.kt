/*
 * Carries a list of partner ids, which Gson serializes under the key "partnersIds". The class
 * declares Parcelable, with a CREATOR that passes each Parcel to the secondary constructor.
 */
package com.cyrabex.samoz.samozan.server.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class AddPartnerRequest() : Parcelable {

    @SerializedName("partnersIds")
    var partnersIds: ArrayList<String> = ArrayList()

    constructor(parcel: Parcel) : this() {

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    /**
     * The secondary constructor receives each parcel that createFromParcel is given, and newArray
     * returns arrays with every slot null.
     */
    companion object CREATOR : Parcelable.Creator<AddPartnerRequest> {
        override fun createFromParcel(parcel: Parcel): AddPartnerRequest {
            return AddPartnerRequest(parcel)
        }

        override fun newArray(size: Int): Array<AddPartnerRequest?> {
            return arrayOfNulls(size)
        }
    }
}
