package com.cyrabex.samoz.samozan.server.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class JobItem() : Parcelable {
    @SerializedName("id")
    var id: Long = 0

    @SerializedName("name")
    var name: String = ""

    @SerializedName("moderated")
    var moderated: Boolean? = null

    /** The group this job belongs to; a group itself has none. */
    @SerializedName("parentId")
    var parentId: Long? = null

    /** A job can be chosen once it is moderated. */
    val isEnabled: Boolean get() = moderated != false

    /**
     * Values must be read in the same order writeToParcel wrote them: id, name, moderated, parentId.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        name = parcel.readString()!!
        // writeValue and readValue keep a null moderated as null, which a plain boolean write
        // could not do.
        moderated = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        parentId = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeValue(moderated)
        dest.writeValue(parentId)
    }

    override fun describeContents(): Int = 0


    companion object CREATOR : Parcelable.Creator<JobItem> {
        override fun createFromParcel(parcel: Parcel): JobItem = JobItem(parcel)

        override fun newArray(size: Int): Array<JobItem?> = arrayOfNulls(size)
    }
}
