/*
 * Room entity holding one bill template: an optional profession, flags that switch the profession,
 * email, phone and text blocks on or off, and the bill text. It is also Parcelable, so
 * writeToParcel and CREATOR must handle the fields in the same order.
 */
package com.cyrabex.samoz.samozan.new_arch.storage.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bill_template")
data class BillTemplate(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int = 0,

    @ColumnInfo(name = "profession")
    val profession: String?,

    @ColumnInfo(name = "profession_active")
    val professionActive: Boolean,

    @ColumnInfo(name = "email_active")
    val emailActive: Boolean,

    @ColumnInfo(name = "phone_active")
    val phoneActive: Boolean,

    @ColumnInfo(name = "text_block_active")
    val textBlockActive: Boolean,

    @ColumnInfo(name = "bill_text")
    val text: String

) : Parcelable {

    companion object {

        /**
         * Omits id, so every template built here gets id 0, the row the DAO reads back.
         */
        fun create(
            profession: String?,
            professionActive: Boolean,
            emailActive: Boolean,
            phoneActive: Boolean,
            textBlockActive: Boolean,
            text: String
        ) = BillTemplate(
            profession = profession,
            professionActive = professionActive,
            emailActive = emailActive,
            phoneActive = phoneActive,
            textBlockActive = textBlockActive,
            text = text
        )

        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<BillTemplate> = object : Parcelable.Creator<BillTemplate>{

            // Reads mirror writeToParcel field by field. Booleans travel as ints, so any nonzero
            // value reads as true: 1 becomes true and 0 becomes false. Text uses !!, so a null
            // string in that slot throws.
            override fun createFromParcel(parcel: Parcel): BillTemplate = BillTemplate(
                id = parcel.readInt(),
                profession = parcel.readString(),
                professionActive = parcel.readInt() != 0,
                emailActive = parcel.readInt() != 0,
                phoneActive = parcel.readInt() != 0,
                textBlockActive = parcel.readInt() != 0,
                text = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<BillTemplate?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * This order is the parcel layout: id, profession, the four flags as 1 or 0, then text.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(profession)
        parcel.writeInt(if (professionActive) 1 else 0)
        parcel.writeInt(if (emailActive) 1 else 0)
        parcel.writeInt(if (phoneActive) 1 else 0)
        parcel.writeInt(if (textBlockActive) 1 else 0)
        parcel.writeString(text)
    }
}
