package com.cyrabex.samoz.samozan.server.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * Информация про годовой лимит бонуса
 *
 */
class GetBonusResponse() : Parcelable {

    /**
     * Предел годового дохода. Определяет сколько можно накопить в текущий налоговый год.
     */
    @SerializedName("annualIncomeThreshold")
    var annualIncomeThreshold: Double = 0.0
        /**
         * Only code inside this class can assign it after construction.
         */
        private set

    /**
     * Сумма, на которую можно получить бонус.
     */
    @SerializedName("bonusAmount")
    var amount: BigDecimal = BigDecimal(0.0)

    /**
     * Время, за которое посчитан размер бонуса.
     */
    @SerializedName("updatedTime")
    var updatedTime: String = ""

    /**
     * Restores annualIncomeThreshold, amount and updatedTime in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this() {
        annualIncomeThreshold = parcel.readDouble()
        amount = BigDecimal(parcel.readString()!!)
        updatedTime = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(annualIncomeThreshold)
        parcel.writeString(amount.toString())
        parcel.writeString(updatedTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetBonusResponse> {
        override fun createFromParcel(parcel: Parcel): GetBonusResponse {
            return GetBonusResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetBonusResponse?> {
            return arrayOfNulls(size)
        }
    }
}
