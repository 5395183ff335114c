/*
 * Gson reads three unacknowledged counters from the reply, and each stays 0 when its key is
 * absent. The parcel constructor and writeToParcel move the same three Ints, so an instance
 * survives being passed through a Parcel.
 */
package com.cyrabex.samoz.samozan.server.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class GetUnacknowledgedCount() : Parcelable{

    @SerializedName("unacknowledgedCount")
    var unacknowledgedCount: Int = 0

    @SerializedName("unacknowledgedAppealsCount")
    var unacknowledgedAppealsCount: Int = 0

    @SerializedName("unacknowledgedHelpdeskCount")
    var unacknowledgedHelpdeskCount: Int = 0

    /**
     * Reads must follow the exact order writeToParcel used, because a Parcel has no field names.
     * For example, writing 3, 1 and 0 reads back as 3, 1 and 0 only in this order, and swapping
     * two lines would exchange those counters.
     */
    constructor(parcel: Parcel) : this() {
        unacknowledgedCount = parcel.readInt()
        unacknowledgedAppealsCount = parcel.readInt()
        unacknowledgedHelpdeskCount = parcel.readInt()
    }

    /**
     * The write order here defines the layout the parcel constructor reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(unacknowledgedCount)
        parcel.writeInt(unacknowledgedAppealsCount)
        parcel.writeInt(unacknowledgedHelpdeskCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this static CREATOR to rebuild instances through the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<GetUnacknowledgedCount> {
        override fun createFromParcel(parcel: Parcel): GetUnacknowledgedCount {
            return GetUnacknowledgedCount(parcel)
        }

        override fun newArray(size: Int): Array<GetUnacknowledgedCount?> {
            return arrayOfNulls(size)
        }
    }
}
