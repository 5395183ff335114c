/*
 * Describes the client environment, with the OS defaulting to android, for Gson and as a
 * Parcelable. writeToParcel and Creator.createFromParcel must stay in step: three strings in one
 * order.
 */
package com.cyrabex.samoz.samozan.server.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MetaDetails(@SerializedName("os")
                  var os: String = "android",

                  @SerializedName("browser")
                  var browser: String = "",

                  @SerializedName("browserVersion")
                  var browserVersion: String = ""

): Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The order here, os then browser then browserVersion, is the order createFromParcel reads
     * back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(os)
        dest.writeString(browser)
        dest.writeString(browserVersion)
    }

    class Creator : Parcelable.Creator<MetaDetails> {
        override fun createFromParcel(parcel: Parcel): MetaDetails {
            return parcel.let {
                val os = it.readString()!!
                val browser = it.readString()!!
                val version = it.readString()!!
                MetaDetails(os, browser, version)
            }
        }

        override fun newArray(size: Int): Array<MetaDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetaDetails> = Creator()
    }

}
