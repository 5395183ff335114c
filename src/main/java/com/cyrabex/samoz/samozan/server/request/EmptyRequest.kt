/*
 * Carries no data: writeToParcel writes nothing and the parcel constructor reads nothing, so both
 * sides stay in step.
 */
package com.cyrabex.samoz.samozan.server.request

import android.os.Parcel
import android.os.Parcelable

class EmptyRequest() : Parcelable {
    constructor(parcel: Parcel) : this() {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * The companion named CREATOR supplies the static field Android reads to recreate instances
     * and arrays.
     */
    companion object CREATOR : Parcelable.Creator<EmptyRequest> {
        override fun createFromParcel(parcel: Parcel): EmptyRequest {
            return EmptyRequest(parcel)
        }

        override fun newArray(size: Int): Array<EmptyRequest?> {
            return arrayOfNulls(size)
        }
    }
}
