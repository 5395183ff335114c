/*
 * Wraps a list of offline keys so that Gson can save and load them as one JSON object for
 * OfflineHelper.
 */
package com.cyrabex.samoz.samozan.utils.main.offline

import android.os.Parcel
import android.os.Parcelable

import com.cyrabex.samoz.samozan.server.model.OfflineKey
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OfflineKeyArray() : Parcelable, Serializable {

    /**
     * The JSON key is fixed, so changing this name stops previously saved keys from being read
     * back.
     */
    @SerializedName("keysArray")
    var keysArray: List<OfflineKey> = arrayListOf()

    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfflineKeyArray> {
        override fun createFromParcel(parcel: Parcel): OfflineKeyArray {
            return OfflineKeyArray(parcel)
        }

        override fun newArray(size: Int): Array<OfflineKeyArray?> {
            return arrayOfNulls(size)
        }
    }

}
