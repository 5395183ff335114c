/*
 * Describes a partner connection as Gson maps it from JSON: the partner's code, name and type,
 * whether it is connected, and an optional list of grants. It is Parcelable, with CREATOR
 * delegating to the parcel constructor to rebuild what writeToParcel wrote.
 */
package com.cyrabex.samoz.samozan.server.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PartnerCon() : Parcelable {
    @SerializedName("grants")
    var grants: ArrayList<String>? = null
    @SerializedName("code")
    var code: String = ""
    @SerializedName("name")
    var name: String = ""
    @SerializedName("type")
    var type: String = ""
    @SerializedName("connected")
    var connected: Boolean = false

    /**
     * Mirrors writeToParcel: code, the connected byte, name, type, then grants. Adding a field on one side
     * only shifts every read after it.
     */
    constructor(parcel: Parcel) : this() {
        code = parcel.readString()!!
        connected = parcel.readByte() != 0.toByte()
        name = parcel.readString()!!
        type = parcel.readString()!!
        grants = parcel.createStringArrayList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        // The boolean is stored as byte 1 or 0. The constructor treats any nonzero byte as
        // connected.
        parcel.writeByte(if (connected) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeStringList(grants)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartnerCon> {
        override fun createFromParcel(parcel: Parcel): PartnerCon {
            return PartnerCon(parcel)
        }

        override fun newArray(size: Int): Array<PartnerCon?> {
            return arrayOfNulls(size)
        }
    }
}
