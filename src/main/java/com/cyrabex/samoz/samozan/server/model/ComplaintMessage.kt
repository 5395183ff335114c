/*
 * Holds one complaint message, filled from JSON through the Gson keys and passed between Android
 * components as a Parcelable. The private Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so any field added or moved must change both. Enums travel as their
 * names, the timestamp as a Serializable, and the attachment list as a presence flag, then a
 * count, then each attachment's own parcel form.
 */
package com.cyrabex.samoz.samozan.server.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import org.threeten.bp.LocalDateTime

data class ComplaintMessage(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("complaintId")
    val complaintId: Long = 0L,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("direction")
    val direction: MessageDirection = MessageDirection.FROM_USER,
    @SerializedName("complaintStatus")
    val complaintStatus: ComplaintStatus = ComplaintStatus.OPEN,
    @SerializedName("createdAt")
    val createdAt: LocalDateTime,
    @SerializedName("attachments")
    val attachments: MutableList<ComplaintAttachment>? = null
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString(),
        MessageDirection.valueOf(parcel.readString()!!),
        ComplaintStatus.valueOf(parcel.readString()!!),
        parcel.readSerializable() as LocalDateTime,
        if (parcel.readInt() == 0)
            null
        else {
            // A flag of 0 restores null; an empty list is written as flag 1 and count 0, so it
            // comes back empty rather than null.
            val count = parcel.readInt()
            List(count) { ComplaintAttachment.CREATOR.createFromParcel(parcel) }.toMutableList()
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(complaintId)
        parcel.writeString(text)
        parcel.writeString(direction.name)
        parcel.writeString(complaintStatus.name)
        parcel.writeSerializable(createdAt)
        attachments?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { attachment -> attachment.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR as Android requires for unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ComplaintMessage> {
        override fun createFromParcel(parcel: Parcel): ComplaintMessage {
            return ComplaintMessage(parcel)
        }

        override fun newArray(size: Int): Array<ComplaintMessage?> {
            return arrayOfNulls(size)
        }
    }
}
