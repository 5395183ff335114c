/*
 * Holds one access entry with its taxpayer and dates, works out whether it can still be used, and
 * passes through a Parcel by writing and reading its eight fields in the same fixed order.
 */
package com.cyrabex.samoz.samozan.server.model

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.ZonedDateTime

data class PublicAccessItem(
    val id: Long,
    val fid: Long,
    val inn: String,
    val taxpayerName: String,
    val accessName: String,
    val annulledAt: String?,
    val createdAt: String,
    val availableTo: String?
) : Parcelable {
    val isActive: Boolean
        get() = isKeyActive

    /**
     * True only when annulledAt is null and availableTo is either absent or parses to a zoned
     * timestamp later than now; a malformed availableTo makes ZonedDateTime.parse throw.
     */
    private val isKeyActive: Boolean
        get() = annulledAt == null &&
                (availableTo == null || ZonedDateTime.parse(availableTo).isAfter(ZonedDateTime.now()))

    /**
     * Reads fields in the order writeToParcel writes them; each !! fails on a missing non-null
     * string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(fid)
        parcel.writeString(inn)
        parcel.writeString(taxpayerName)
        parcel.writeString(accessName)
        parcel.writeString(annulledAt)
        parcel.writeString(createdAt)
        parcel.writeString(availableTo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PublicAccessItem> {
        override fun createFromParcel(parcel: Parcel): PublicAccessItem {
            return PublicAccessItem(parcel)
        }

        override fun newArray(size: Int): Array<PublicAccessItem?> {
            return arrayOfNulls(size)
        }
    }
}
