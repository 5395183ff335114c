/*
 * Describes a cancellation of the receipt identified by receiptUuid, with two timestamps and a
 * comment, all kept as strings. The same four fields are written to a Parcel and read back in a
 * fixed order. Gson keys match the property names.
 */
package com.cyrabex.samoz.samozan.server.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CancelRequest() : Parcelable {

    @SerializedName("receiptUuid")
    var receiptUuid: String = ""
    @SerializedName("operationTime")
    var operationTime: String = ""
    @SerializedName("requestTime")
    var requestTime: String = ""
    @SerializedName("comment")
    var comment: String = ""

    /**
     * Fields are read in the order writeToParcel writes them. Reordering either side would put,
     * say, operationTime into receiptUuid.
     */
    constructor(parcel: Parcel) : this() {
        receiptUuid = parcel.readString()!!
        operationTime = parcel.readString()!!
        requestTime = parcel.readString()!!
        comment = parcel.readString()!!
    }

    /**
     * This order (uuid, operationTime, requestTime, comment) must stay matched with the
     * constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(receiptUuid)
        parcel.writeString(operationTime)
        parcel.writeString(requestTime)
        parcel.writeString(comment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancelRequest> {
        override fun createFromParcel(parcel: Parcel): CancelRequest {
            return CancelRequest(parcel)
        }

        override fun newArray(size: Int): Array<CancelRequest?> {
            return arrayOfNulls(size)
        }
    }
}
