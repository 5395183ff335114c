/*
 * Describes an acquirer read from JSON by Gson, where absent fields fall back to defaults, and
 * parcels it by hand so it can pass through Android parcels. writeToParcel and the Parcel
 * constructor must handle the fields in the same order. CREATOR sends unparcelling to that
 * constructor, which hands the nested payment data to AcquirerPaymentInfo's CREATOR.
 */
package com.cyrabex.samoz.samozan.server.model

import android.os.Parcel
import android.os.Parcelable
import com.cyrabex.samoz.samozan.new_arch.data.AcquirerStatus
import com.google.gson.annotations.SerializedName

data class AcquirerInfo(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("licenseUrl") val licenseUrl: String? = null,
    @SerializedName("agreementUrl") val agreementUrl: String? = null,
    @SerializedName("tariff") val tariffInfo: String = "",
    @SerializedName("status") val status: AcquirerStatus = AcquirerStatus.AVAILABLE,
    @SerializedName("paymentInfo") val paymentInfo: AcquirerPaymentInfo? = null
) : Parcelable {
    /**
     * Reads the values in exactly the order writeToParcel writes them. Each !! read throws if a
     * non-nullable string comes back null, and a leading int of 0 means no payment info follows.
     */
    constructor(p: Parcel): this(
        p.readString()!!,
        p.readString()!!,
        p.readString()!!,
        p.readString(),
        p.readString(),
        p.readString()!!,
        AcquirerStatus.valueOf(p.readString()!!),
        if (p.readInt() == 0) null else AcquirerPaymentInfo.CREATOR.createFromParcel(p)
    )

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            writeString(name)
            writeString(description)
            writeString(licenseUrl)
            writeString(agreementUrl)
            writeString(tariffInfo)
            // Status travels as its enum name, and valueOf throws IllegalArgumentException for any
            // name AcquirerStatus does not define.
            writeString(status.name)
            // The 0/1 presence flag lets the reader know whether nested payment bytes follow.
            if (paymentInfo == null) writeInt(0) else {
                writeInt(1)
                paymentInfo.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AcquirerInfo> =
            object : Parcelable.Creator<AcquirerInfo> {
                override fun createFromParcel(p: Parcel) = AcquirerInfo(p)
                override fun newArray(size: Int): Array<AcquirerInfo?> = arrayOfNulls(size)
            }
    }
}
