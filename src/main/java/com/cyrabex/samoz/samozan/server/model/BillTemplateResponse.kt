/*
 * Wraps a ReceiptTemplate so it can pass through a Parcel, handing all parcel reads and writes to
 * that template.
 */
package com.cyrabex.samoz.samozan.server.model

import android.os.Parcel
import android.os.Parcelable

data class BillTemplateResponse(val receiptTemplate: ReceiptTemplate) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes only the template's fields with no header of its own, so createFromParcel must read
     * them back through ReceiptTemplate.CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = receiptTemplate.writeToParcel(parcel, flags)

    class Creator : Parcelable.Creator<BillTemplateResponse> {
        override fun createFromParcel(parcel: Parcel) = BillTemplateResponse(ReceiptTemplate.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int) = arrayOfNulls<BillTemplateResponse>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BillTemplateResponse> = Creator()
    }
}
