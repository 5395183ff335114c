/*
 * Describes one service entry read from JSON and implements Parcelable by hand, so its four
 * strings pass through a parcel in one fixed order.
 */
package com.cyrabex.samoz.samozan.new_arch.data.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SoftposServiceItemResponse(
    @SerializedName("serviceId")
    val id: String,
    @SerializedName("packageName")
    val packageName: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("imageId")
    val imageId: String?
): Parcelable {

    /**
     * Reads values in the order writeToParcel writes them; the first three are asserted non-null,
     * so a null there throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(packageName)
        parcel.writeString(name)
        // imageId may be null, which the reading constructor accepts as the fourth value.
        parcel.writeString(imageId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field Android uses to rebuild instances from
     * a parcel.
     */
    companion object CREATOR : Parcelable.Creator<SoftposServiceItemResponse> {
        override fun createFromParcel(parcel: Parcel): SoftposServiceItemResponse {
            return SoftposServiceItemResponse(parcel)
        }

        override fun newArray(size: Int): Array<SoftposServiceItemResponse?> {
            return arrayOfNulls(size)
        }
    }
}
