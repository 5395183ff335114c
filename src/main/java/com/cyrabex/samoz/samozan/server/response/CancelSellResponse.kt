/*
 * Holds the receipt UUID the server returns after cancelling a sale. Gson fills it, and it can be
 * carried through Android Parcels. The parcel constructor and writeToParcel must keep the same
 * single-string layout.
 */
package com.cyrabex.samoz.samozan.server.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Ответ на запрос отмены операции продажи услуги
 *
 */
class CancelSellResponse() : Parcelable {

    /**
     * UUID операции отмены продажи услуги в чеках клиента
     */
    @SerializedName("cancelledReceiptUuid")
    var cancelledReceiptUuid: String = ""

    constructor(parcel: Parcel) : this() {
        // The !! throws if the parcel holds a null string at this position.
        cancelledReceiptUuid = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cancelledReceiptUuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancelSellResponse> {
        override fun createFromParcel(parcel: Parcel): CancelSellResponse {
            return CancelSellResponse(parcel)
        }

        override fun newArray(size: Int): Array<CancelSellResponse?> {
            return arrayOfNulls(size)
        }
    }


}
