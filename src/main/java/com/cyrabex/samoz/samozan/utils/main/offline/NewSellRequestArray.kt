/*
 * Wraps a list of sell requests in one object so that Gson can store and restore them as a single
 * JSON document for OfflineHelper.
 */
package com.cyrabex.samoz.samozan.utils.main.offline

import android.os.Parcel
import android.os.Parcelable

import com.cyrabex.samoz.samozan.server.request.NewSellRequest
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class NewSellRequestArray() : Parcelable, Serializable {

    /**
     * The JSON key is fixed here, so renaming the property keeps stored data readable, but
     * changing this name stops lists that were already saved from being read back.
     */
    @SerializedName("sellArray")
    var sellArray: List<NewSellRequest> = arrayListOf()

    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewSellRequestArray> {
        override fun createFromParcel(parcel: Parcel): NewSellRequestArray {
            return NewSellRequestArray(parcel)
        }

        override fun newArray(size: Int): Array<NewSellRequestArray?> {
            return arrayOfNulls(size)
        }
    }

}
