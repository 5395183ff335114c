package com.cyrabex.samoz.samozan.server.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A file attached to a complaint message: its id on the server and its file name. It is parcelled
 * in place inside ComplaintMessage, so its CREATOR reads the fields without a class name.
 */
data class ComplaintAttachment(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("name")
    val name: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ComplaintAttachment> {
        override fun createFromParcel(parcel: Parcel): ComplaintAttachment =
            ComplaintAttachment(parcel.readLong(), parcel.readString()!!)

        override fun newArray(size: Int): Array<ComplaintAttachment?> = arrayOfNulls(size)
    }
}
