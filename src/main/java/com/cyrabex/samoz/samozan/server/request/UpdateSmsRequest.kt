/*
 * Holds a challenge token, code and phone that Gson sends under those keys, and parcels them as
 * three strings through a nested Creator rather than a Parcel constructor.
 */
package com.cyrabex.samoz.samozan.server.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UpdateSmsRequest(
        @SerializedName("challengeToken")
        var challengeToken: String,
        @SerializedName("code")
        var code: String,
        @SerializedName("phone")
        var phone: String) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(challengeToken)
                parcel.writeString(code)
                parcel.writeString(phone)
        }

        override fun describeContents(): Int {
                return 0
        }

        class Creator: Parcelable.Creator<UpdateSmsRequest> {
                override fun createFromParcel(parcel: Parcel): UpdateSmsRequest {
                        // Kotlin evaluates arguments left to right, so the three reads match the
                        // write order challengeToken, code, phone; !! throws on a null slot.
                        return UpdateSmsRequest(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<UpdateSmsRequest?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
          /**
           * Exposes CREATOR as a static field on UpdateSmsRequest, which the Android Parcelable
           * lookup requires.
           */
          @JvmField
          val CREATOR: Parcelable.Creator<UpdateSmsRequest> = Creator()
        }

}
