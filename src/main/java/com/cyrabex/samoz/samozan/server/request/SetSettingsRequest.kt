package com.cyrabex.samoz.samozan.server.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SetSettingsRequest() : Parcelable {

    @SerializedName("oktmo")
    var oktmo : String = ""

    @SerializedName("jobIds")
    var jobIds : ArrayList<String> = ArrayList()

    /**
     * Reads the single string writeToParcel writes; the !! throws if that slot holds null.
     */
    /**
     * The region's OKTMO and the ids of the chosen kinds of work.
     */
    constructor(oktmo: String, jobIds: List<String>) : this() {
        this.oktmo = oktmo
        this.jobIds = ArrayList(jobIds)
    }

    constructor(parcel: Parcel) : this() {
        oktmo = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(oktmo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SetSettingsRequest> {
        override fun createFromParcel(parcel: Parcel): SetSettingsRequest {
            return SetSettingsRequest(parcel)
        }

        override fun newArray(size: Int): Array<SetSettingsRequest?> {
            return arrayOfNulls(size)
        }
    }
}
