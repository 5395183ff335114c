/*
 * Holds one support ticket parsed by Gson and lets it pass between Android components as a
 * Parcelable, with an optional nested LastMessage. Gson fills the fields by their serialized
 * names. writeToParcel and the Parcel constructor must use exactly the same field order, because a
 * Parcel is read back by position. The nested message is written inline after a presence byte, not
 * as a separate Parcelable entry, so the outer reader decides whether to parse it.
 */
package com.cyrabex.samoz.samozan.server

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The no-argument primary constructor lets Gson create instances, so keys missing from the JSON
 * keep their declared defaults.
 */
class Ticket() : Parcelable {
    /**
     * Also Serializable. Its parcel layout is text, then direction, then a 1/0 byte for
     * hasAttachment.
     */
    class LastMessage() : Serializable, Parcelable {
        @SerializedName("text")
        var text: String = ""

        @SerializedName("direction")
        var direction: String = ""

        @SerializedName("hasAttachment")
        var hasAttachment: Boolean = false

        constructor(parcel: Parcel) : this() {
            // The !! relies on writeToParcel having put a non-null string in this slot.
            text = parcel.readString()!!
            direction = parcel.readString()!!
            hasAttachment = parcel.readByte() != 0.toByte()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
            parcel.writeString(direction)
            parcel.writeByte(if (hasAttachment) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android's
         * Parcelable lookup expects.
         */
        companion object CREATOR : Parcelable.Creator<LastMessage> {
            override fun createFromParcel(parcel: Parcel): LastMessage {
                return LastMessage(parcel)
            }

            override fun newArray(size: Int): Array<LastMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The property initializers below still run first through this(), and these reads then
     * overwrite them.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        type = parcel.readString()!!
        status = parcel.readString()!!
        // severity is the only nullable string, so it is read without !!.
        severity = parcel.readString()
        title = parcel.readString()!!
        createdAt = parcel.readString()!!
        updatedAt = parcel.readString()!!
        // A flag of 1 means LastMessage's own fields come next in its order. A flag of 0 means
        // nothing follows.
        lastMessage = if (parcel.readByte() != 0.toByte()) LastMessage(parcel) else null
    }

    @SerializedName("lastMessage")
    var lastMessage: LastMessage? = null

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("type")
    var type: String = ""

    @SerializedName("status")
    var status: String = ""

    @SerializedName("severity")
    var severity: String? = null

    @SerializedName("title")
    var title: String = ""

    @SerializedName("createdAt")
    var createdAt: String = ""

    @SerializedName("updatedAt")
    var updatedAt: String = ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(type)
        parcel.writeString(status)
        parcel.writeString(severity)
        parcel.writeString(title)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeByte(if (lastMessage != null) 1 else 0)
        lastMessage?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Ticket> {
        override fun createFromParcel(parcel: Parcel): Ticket {
            return Ticket(parcel)
        }

        override fun newArray(size: Int): Array<Ticket?> {
            return arrayOfNulls(size)
        }
    }
}
