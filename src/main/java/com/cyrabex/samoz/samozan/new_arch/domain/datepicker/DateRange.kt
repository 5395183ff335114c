/*
 * Holds an optional start and end LocalDate and makes the pair Parcelable so a picked range can
 * travel in an Intent. Each date is written as a Serializable, and either one may be null.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.datepicker

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDate

data class DateRange(
    val startDate: LocalDate? = null,
    val endDate: LocalDate? = null
) : Parcelable {
    /**
     * Values must be read in the same order writeToParcel writes them, start and then end. A null
     * that was written is read back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as LocalDate?,
        parcel.readSerializable() as LocalDate?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DateRange> {
        override fun createFromParcel(parcel: Parcel): DateRange {
            return DateRange(parcel)
        }

        override fun newArray(size: Int): Array<DateRange?> {
            return arrayOfNulls(size)
        }
    }
}
