/*
 * Holds the token pair returned by a refresh call, filled by Gson and passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor handle the four strings in
 * one fixed order, and Android rebuilds instances through CREATOR.
 */
package com.cyrabex.samoz.samozan.server.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class RefreshTokenResponse() : Parcelable {
    @SerializedName("token")
    var token: String = ""

    @SerializedName("refreshToken")
    var refreshToken: String = ""

    /**
     * The JSON key is tokenExpireIn, while the property is named tokenExpiresIn.
     */
    @SerializedName("tokenExpireIn")
    var tokenExpiresIn: String = ""

    @SerializedName("refreshTokenExpiresIn")
    var refreshTokenExpiresIn: String? = null

    /**
     * Reads in the order writeToParcel writes; the first three use !!, so a null read there
     * throws, while refreshTokenExpiresIn may stay null.
     */
    constructor(parcel: Parcel) : this() {
        token = parcel.readString()!!
        refreshToken = parcel.readString()!!
        tokenExpiresIn = parcel.readString()!!
        refreshTokenExpiresIn = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(refreshToken)
        parcel.writeString(tokenExpiresIn)
        parcel.writeString(refreshTokenExpiresIn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RefreshTokenResponse> {
        override fun createFromParcel(parcel: Parcel): RefreshTokenResponse {
            return RefreshTokenResponse(parcel)
        }

        override fun newArray(size: Int): Array<RefreshTokenResponse?> {
            return arrayOfNulls(size)
        }
    }


}
