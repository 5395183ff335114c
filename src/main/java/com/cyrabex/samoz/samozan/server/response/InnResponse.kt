/*
 * Holds the authorization result read from JSON by Gson: access and refresh tokens, their
 * lifetimes kept as raw strings, and the user's profile. The Parcel constructor reads the fields
 * in exactly the order writeToParcel writes them, so the two must always change together. Defaults
 * apply when Gson builds the object through the no-arg constructor and a key is absent.
 */
package com.cyrabex.samoz.samozan.server.response

import android.os.Parcel
import android.os.Parcelable
import com.cyrabex.samoz.samozan.server.model.Profile
import com.google.gson.annotations.SerializedName

class InnResponse() : Parcelable {
    /**
     * Токен авторизации
     */
    @SerializedName("token")
    var token: String = ""

    /**
     * Токен авторизации для обновления
     */

    @SerializedName("refreshToken")
    var refreshToken: String = ""

    /**
     * Время жизни токена
     */
    @SerializedName("tokenExpireIn")
    var tokenExpiresIn: String = ""

    /**
     * Время жизни токена для обновления
     */
    @SerializedName("refreshTokenExpiresIn")
    var refreshTokenExpiresIn: String? = null

    /**
     * Данные профиля
     */
    @SerializedName("profile")
    var profile: Profile = Profile()

    constructor(parcel: Parcel) : this() {
        // The !! throws if a null string was written; the non-null field types mean writeToParcel
        // writes real strings here.
        token = parcel.readString()!!
        refreshToken = parcel.readString()!!
        tokenExpiresIn = parcel.readString()!!
        // Nullable field, so it is read without !! and a written null comes back as null.
        refreshTokenExpiresIn = parcel.readString()
        // Profile's own class loader is passed so its CREATOR can be found; a missing profile
        // would throw here.
        profile = parcel.readParcelable<Profile>(Profile::class.java.classLoader)!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(refreshToken)
        parcel.writeString(tokenExpiresIn)
        parcel.writeString(refreshTokenExpiresIn)
        parcel.writeParcelable(profile, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<InnResponse> {
        override fun createFromParcel(parcel: Parcel): InnResponse {
            return InnResponse(parcel)
        }

        override fun newArray(size: Int): Array<InnResponse?> {
            return arrayOfNulls(size)
        }
    }
}
