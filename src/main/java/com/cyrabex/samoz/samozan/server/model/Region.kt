/*
 * Pairs a region id and name for Gson and Parcel transfer, and orders regions so four listed ids
 * come first, in a fixed order, ahead of all others.
 */
package com.cyrabex.samoz.samozan.server.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Region(@SerializedName("id") var id: String = "",
                  @SerializedName("name") var name: String = ""
): Parcelable, Comparable<Region> {

    /**
     * Ranks run from 0 to 4, so the subtraction cannot overflow; 46000000 against 29000000 gives 1
     * - 3 = -2.
     */
    override fun compareTo(other: Region): Int {
        return index - other.index
    }

    /**
     * Unlisted ids, including the empty default, all rank 4 and compare as equal.
     */
    private val index: Int
        get() = when (id) {
            "45000000" -> 0
            "46000000" -> 1
            "92000000" -> 2
            "29000000" -> 3
            else -> {
                4
            }
        }
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Region> {
        override fun createFromParcel(parcel: Parcel): Region {
            return Region(parcel)
        }

        override fun newArray(size: Int): Array<Region?> {
            return arrayOfNulls(size)
        }
    }
}
