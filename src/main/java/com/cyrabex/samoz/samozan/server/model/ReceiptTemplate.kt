/*
 * Carries receipt template settings received through Gson, with two JSON keys renamed, and passes
 * them between Android components as a Parcel. Each nullable value is written after a leading
 * presence int, and the Parcel constructor reads the same sequence back. Any change to the field
 * order on one side must be made on the other.
 */
package com.cyrabex.samoz.samozan.server.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator
import com.cyrabex.samoz.samozan.server.model.AccountReceiptTemplateDescription as TextBlock

data class ReceiptTemplate(
    val fid: Long? = 0,
    val profession: String?,
    val professionActive: Boolean?,
    val emailActive: Boolean?,
    val phoneActive: Boolean?,
    @SerializedName("descriptionActive")
    val textBlockActive: Boolean?,
    @SerializedName("description")
    val textBlock: List<TextBlock>?
) : Parcelable {

    /**
     * Each boolean is read as a presence int, then a value int in which nonzero means true.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        when (parcel.readInt()) {
            0 -> null
            else -> ArrayList<TextBlock>().apply {
                // The count is read once, when the range is built, and then each block is decoded
                // from the bytes that follow.
                for (i in 0 until parcel.readInt()) {
                    add(parcelableCreator<TextBlock>().createFromParcel(parcel))
                }
            }
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // each nullable value is preceded by a presence flag (0 = null, 1 = present)
        if (fid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(fid)
        }
        parcel.writeString(profession)
        writeNullableBoolean(parcel, professionActive)
        writeNullableBoolean(parcel, emailActive)
        writeNullableBoolean(parcel, phoneActive)
        writeNullableBoolean(parcel, textBlockActive)
        // A two-item list writes 1, then 2, then both items; a null list writes only 0.
        when (textBlock == null) {
            true -> parcel.writeInt(0)

            false -> textBlock.apply {
                parcel.writeInt(1)
                parcel.writeInt(size)
                forEach { it.writeToParcel(parcel, flags) }
            }
        }
    }

    /**
     * Writes null as 0, true as 1 then 1, and false as 1 then 0.
     */
    private fun writeNullableBoolean(parcel: Parcel, value: Boolean?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (value) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiptTemplate> {
        override fun createFromParcel(parcel: Parcel): ReceiptTemplate {
            return ReceiptTemplate(parcel)
        }

        override fun newArray(size: Int): Array<ReceiptTemplate?> {
            return arrayOfNulls(size)
        }
    }
}
