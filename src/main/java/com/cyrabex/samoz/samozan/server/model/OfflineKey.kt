/*
 * Holds an expiry string, a base64 key string and a sequence number that Gson fills from the
 * SerializedName JSON keys; it can be passed between Android components either as a Parcelable or
 * as a Java Serializable.
 */
package com.cyrabex.samoz.samozan.server.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OfflineKey : Parcelable, Serializable {

    @SerializedName("expireTime")
    var expireTime: String = ""

    @SerializedName("base64Key")
    var base64Key: String = ""

    @SerializedName("sequenceNumber")
    var sequenceNumber: Int = 0

    constructor()

    /**
     * Reads fields in the order writeToParcel writes them: expireTime, sequenceNumber, base64Key,
     * which is not the declaration order. A null string in the parcel makes the !! check throw
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this() {
        expireTime = parcel.readString()!!
        sequenceNumber = parcel.readInt()
        base64Key = parcel.readString()!!
    }



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expireTime)
        parcel.writeInt(sequenceNumber)
        parcel.writeString(base64Key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfflineKey> {
        override fun createFromParcel(parcel: Parcel): OfflineKey {
            return OfflineKey(parcel)
        }

        override fun newArray(size: Int): Array<OfflineKey?> {
            return arrayOfNulls(size)
        }
    }
}
