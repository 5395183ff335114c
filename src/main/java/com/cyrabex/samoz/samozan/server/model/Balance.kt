/*
 * Gson fills these bonus, tax, receipt and debt figures plus a last refresh time, and the object
 * can pass through Android Parcels or Java serialization. The Parcel constructor reads in the same
 * order writeToParcel writes: bonusAccountBalance, taxesForCurrentPeriod,
 * receiptsAmountForCurrentPeriod, receiptsCountForCurrentPeriod, totalDept, lastRefreshTime.
 * Because of that shared order, the two methods must change together.
 */
package com.cyrabex.samoz.samozan.server.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Balance (): Parcelable, Serializable {
    @SerializedName("lastRefreshTime") var lastRefreshTime : String = ""
    @SerializedName("bonusAccountBalance") var bonusAccountBalance : Double = 0.0
    /**
     * As a nullable Double, this value is parcelled with writeValue, which also records null,
     * instead of writeDouble.
     */
    @SerializedName("taxesForCurrentPeriod") var taxesForCurrentPeriod : Double? = null
    /**
     * The receipts amount is a nullable string rather than a number, and writeString keeps a null
     * intact.
     */
    @SerializedName("receiptsAmountForCurrentPeriod") var receiptsAmountForCurrentPeriod : String? = null
    @SerializedName("receiptsCountForCurrentPeriod") var receiptsCountForCurrentPeriod : Long = 0
    @SerializedName("totalDept") var totalDept : Double = 0.0

    constructor(parcel: Parcel) : this() {
        bonusAccountBalance = parcel.readDouble()
        // readValue returns Any?, and the safe cast yields null both for a written null and for
        // any non-Double value.
        taxesForCurrentPeriod = parcel.readValue(Double::class.java.classLoader) as? Double
        receiptsAmountForCurrentPeriod = parcel.readString()
        receiptsCountForCurrentPeriod = parcel.readLong()
        totalDept = parcel.readDouble()
        // Read last with !!, matching the non-null lastRefreshTime written last.
        lastRefreshTime = parcel.readString()!!
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(bonusAccountBalance)
        parcel.writeValue(taxesForCurrentPeriod)
        parcel.writeString(receiptsAmountForCurrentPeriod)
        parcel.writeLong(receiptsCountForCurrentPeriod)
        parcel.writeDouble(totalDept)
        parcel.writeString(lastRefreshTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Balance> {
        override fun createFromParcel(parcel: Parcel): Balance {
            return Balance(parcel)
        }

        override fun newArray(size: Int): Array<Balance?> {
            return arrayOfNulls(size)
        }
    }
}
