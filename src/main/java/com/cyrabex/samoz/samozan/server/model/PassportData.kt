/*
 * Carries passport and name details plus an invite code and a retry flag, which Gson reads from
 * and writes to JSON under the annotated keys, and which passes between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must handle the fields in the same order,
 * because a Parcel is read back strictly in sequence. CREATOR links the two for the framework.
 */
package com.cyrabex.samoz.samozan.server.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PassportData() : Parcelable {
    @SerializedName("passportSeries")
    var passportSeries = ""

    @SerializedName("passportNumber")
    var passportNumber = ""

    @SerializedName("firstName")
    var firstName = ""

    @SerializedName("lastName")
    var lastName = ""

    @SerializedName("patronymic")
    var patronymic = ""

    @SerializedName("birthday")
    var birthday = ""

    @SerializedName("inviteCode")
    var inviteCode = ""

    @SerializedName("passportIssuedDate")
    var passportIssuedDate = ""

    @SerializedName("passportIssuer")
    var passportIssuer = ""

    /**
     * Unlike the string fields, which default to empty, this flag defaults to true.
     */
    @SerializedName("retryStepOnPossibleChangePhone")
    var retryStepOnPossibleChangePhone = true

    /**
     * Reads the nine strings in exactly the order writeToParcel wrote them, and the !! on each
     * read throws if that read yields null.
     */
    constructor(parcel: Parcel) : this() {
        passportSeries = parcel.readString()!!
        passportNumber = parcel.readString()!!
        firstName = parcel.readString()!!
        lastName = parcel.readString()!!
        patronymic = parcel.readString()!!
        birthday = parcel.readString()!!
        inviteCode = parcel.readString()!!
        passportIssuedDate = parcel.readString()!!
        passportIssuer = parcel.readString()!!
        // The boolean travels as a single byte: true is written as 1 and false as 0, and on
        // reading any nonzero byte counts as true.
        retryStepOnPossibleChangePhone = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(passportSeries)
        parcel.writeString(passportNumber)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(patronymic)
        parcel.writeString(birthday)
        parcel.writeString(inviteCode)
        parcel.writeString(passportIssuedDate)
        parcel.writeString(passportIssuer)
        parcel.writeByte(if (retryStepOnPossibleChangePhone) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PassportData> {
        override fun createFromParcel(parcel: Parcel): PassportData {
            return PassportData(parcel)
        }

        override fun newArray(size: Int): Array<PassportData?> {
            return arrayOfNulls(size)
        }
    }
}
