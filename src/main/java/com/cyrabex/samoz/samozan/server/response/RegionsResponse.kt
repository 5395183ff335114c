/*
 * One page of regions from the server: Gson fills items and allCount, and the object can also be
 * sent as a Parcelable.
 */
package com.cyrabex.samoz.samozan.server.response

import android.os.Parcel
import android.os.Parcelable

import com.cyrabex.samoz.samozan.server.model.Region
import com.google.gson.annotations.SerializedName

class RegionsResponse() : Parcelable {

    @SerializedName("items")
    var items: ArrayList<Region> = ArrayList()

    @SerializedName("allCount")
    var allCount: Long = 0L


    /**
     * readTypedList fills the items list that already exists in place, and it must run before
     * readLong to match the order writeToParcel writes; allCount is kept apart from items.size.
     */
    constructor(parcel: Parcel) : this() {
        parcel.readTypedList(items, Region.CREATOR)
        allCount = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(items)
        parcel.writeLong(allCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegionsResponse> {
        override fun createFromParcel(parcel: Parcel): RegionsResponse {
            return RegionsResponse(parcel)
        }

        override fun newArray(size: Int): Array<RegionsResponse?> {
            return arrayOfNulls(size)
        }
    }


}
