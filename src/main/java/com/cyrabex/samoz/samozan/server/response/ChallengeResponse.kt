/*
 * Holds a challenge token to be signed and its lifetime. Gson reads both from the server, and the
 * object can be carried through Android Parcels. writeToParcel writes the token and then the
 * lifetime. The parcel constructor must read them back in that same order; otherwise a long would
 * be read where a string is expected.
 */
package com.cyrabex.samoz.samozan.server.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Ответ на запрос получения "challenge token" для подписи
 *
 */
class ChallengeResponse() : Parcelable {

    /**
     * Сообщение, которое должно быть подписано
     */
    @SerializedName("challengeToken")
    var challengeToken: String = ""

    /**
     * Время жизни сообщения
     */
    @SerializedName("expireIn")
    var expireIn: Long = 0

    constructor(parcel: Parcel) : this() {
        challengeToken = parcel.readString()!!
        expireIn = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(challengeToken)
        parcel.writeLong(expireIn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChallengeResponse> {
        override fun createFromParcel(parcel: Parcel): ChallengeResponse {
            return ChallengeResponse(parcel)
        }

        override fun newArray(size: Int): Array<ChallengeResponse?> {
            return arrayOfNulls(size)
        }
    }


}
