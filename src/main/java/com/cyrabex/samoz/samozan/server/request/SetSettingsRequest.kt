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
     * The region's OKTMO and the ids of the chosen kinds of work.
     */
    constructor(oktmo: String, jobIds: List<String>) : this() {
        this.oktmo = oktmo
        this.jobIds = ArrayList(jobIds)
    }

    /**
     * Reads the string and the list writeToParcel writes; the !! throws if the string slot holds null.
     */
    constructor(parcel: Parcel) : this() {
        oktmo = parcel.readString()!!
        jobIds = parcel.createStringArrayList() ?: ArrayList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(oktmo)
        parcel.writeStringList(jobIds)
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
