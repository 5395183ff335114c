/*
 * Gson fills keys from the reply's keys array of OfflineKey entries, and the class also implements
 * Android's Parcelable contract.
 */
package com.cyrabex.samoz.samozan.server.response

import android.os.Parcel
import android.os.Parcelable
import com.cyrabex.samoz.samozan.server.model.OfflineKey
import com.google.gson.annotations.SerializedName

class GetKeysResponse() : Parcelable {

    @SerializedName("keys")
    var keys : ArrayList<OfflineKey> = arrayListOf()

    /**
     * Delegates to the no-arg constructor and reads nothing, so keys starts as an empty list.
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
     * Android finds this static CREATOR to rebuild instances, and newArray returns a null-filled
     * array of the given size.
     */
    companion object CREATOR : Parcelable.Creator<GetKeysResponse> {
        override fun createFromParcel(parcel: Parcel): GetKeysResponse {
            return GetKeysResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetKeysResponse?> {
            return arrayOfNulls(size)
        }
    }
}
