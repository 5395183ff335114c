/*
 * Holds innList, a list of strings filled by Gson, and implements both Parcelable and
 * Serializable. CREATOR builds each instance through the Parcel constructor, and describeContents
 * returns 0 because no file descriptors are written.
 */
package com.cyrabex.samoz.samozan.server.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SearchInnResponse() : Parcelable, Serializable {
    @SerializedName("innList")
    var innList: ArrayList<String> = ArrayList()

    constructor(parcel: Parcel) : this() {


    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchInnResponse> {
        override fun createFromParcel(parcel: Parcel): SearchInnResponse {
            return SearchInnResponse(parcel)
        }

        override fun newArray(size: Int): Array<SearchInnResponse?> {
            return arrayOfNulls(size)
        }
    }
}
