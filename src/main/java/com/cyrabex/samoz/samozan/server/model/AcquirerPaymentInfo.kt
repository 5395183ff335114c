/*
 * Holds an acquirer's bank account type and SBP account details, parcelled by hand and written
 * inline into the enclosing AcquirerInfo parcel. The type name always comes before the nested
 * BankAccountSbpInfo, both when writing and when reading.
 */
package com.cyrabex.samoz.samozan.server.model

import android.os.Parcel
import android.os.Parcelable
import com.cyrabex.samoz.samozan.new_arch.data.BankAccountType
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class AcquirerPaymentInfo(
    @SerializedName("bankAccountType") val bankAccountType: BankAccountType = BankAccountType.SBP,
    @SerializedName("bankAccountSbp") val bankAccountSbp: BankAccountSbpInfo
) : Parcelable {
    /**
     * No null flag is read here because bankAccountSbp is non-nullable. The creator from
     * parcelableCreator must consume exactly the bytes BankAccountSbpInfo wrote, or every field
     * read after it shifts.
     */
    constructor(p: Parcel): this(
        BankAccountType.valueOf(p.readString()!!),
        parcelableCreator<BankAccountSbpInfo>().createFromParcel(p)
    )

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(bankAccountType.name)
            bankAccountSbp.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AcquirerPaymentInfo> =
            object : Parcelable.Creator<AcquirerPaymentInfo> {
                override fun createFromParcel(source: Parcel) = AcquirerPaymentInfo(source)
                override fun newArray(size: Int): Array<AcquirerPaymentInfo?> = arrayOfNulls(size)
            }
    }
}
