/*
 * Holds the passport number, series, full name and birthday as strings, read from and written to
 * JSON through the Gson key names, and moved between Android components as a Parcelable. Every
 * field starts as an empty string, so a fresh instance never holds null. The write and read
 * methods must handle the six fields in the same order.
 */
package com.cyrabex.samoz.samozan.server.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PassportDataForInn() : Parcelable {
    @SerializedName("passportSeries")
    var passportSeries : String = ""

    @SerializedName("passportNumber")
    var passportNumber : String = ""

    @SerializedName("firstName")
    var firstName : String = ""

    @SerializedName("lastName")
    var lastName : String = ""

    @SerializedName("patronymic")
    var patronymic : String = ""

    @SerializedName("birthday")
    var birthday : String = ""

    /**
     * Reads the strings back in the exact order writeToParcel wrote them. The not-null assertion
     * throws if the parcel holds a null string in that slot.
     */
    constructor(parcel: Parcel) : this() {
        passportSeries = parcel.readString()!!
        passportNumber = parcel.readString()!!
        firstName = parcel.readString()!!
        lastName = parcel.readString()!!
        patronymic = parcel.readString()!!
        birthday = parcel.readString()!!
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(passportSeries)
        parcel.writeString(passportNumber)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(patronymic)
        parcel.writeString(birthday)
    }

    /**
     * Android finds this object by the name CREATOR when it rebuilds instances or arrays of them
     * from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<PassportDataForInn> {
        override fun createFromParcel(parcel: Parcel): PassportDataForInn {
            return PassportDataForInn(parcel)
        }

        override fun newArray(size: Int): Array<PassportDataForInn?> {
            return arrayOfNulls(size)
        }
    }
}
