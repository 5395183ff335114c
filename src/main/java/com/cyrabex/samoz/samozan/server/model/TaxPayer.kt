package com.cyrabex.samoz.samozan.server.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The taxpayer's profile as GET /api/v1/taxpayer returns it; SharedPrefsHellper keeps the last one
 * as JSON for offline use.
 */
@Parcelize
class TaxPayer(
    @SerializedName("inn") var inn: String? = null,
    @SerializedName("displayName") var displayName: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("snils") var snils: String? = null,
    @SerializedName("passportSeries") var passportSeries: String? = null,
    @SerializedName("passportNumber") var passportNumber: String? = null,
    @SerializedName("passportIssuer") var passportIssuer: String? = null,
    @SerializedName("passportIssuedDate") var passportIssuedDate: String? = null,
    @SerializedName("birthday") var birthday: String? = null,
    @SerializedName("birthdayAddress") var birthdayAddress: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("avatarExists") var isAvatarExists: Boolean = false,
    @SerializedName("authorityCode") var authorityCode: String? = null,
    @SerializedName("legalRegistrationDate") var legalRegistrationDate: String? = null,
    @SerializedName("authorityName") var authorityName: String? = null,
    @SerializedName("registrationOktmoCode") var registrationOktmoCode: String? = null,
    @SerializedName("oktmo") var oktmo: Oktmo = Oktmo(),
    @SerializedName("jobIds") var jobIds: List<Long> = emptyList(),
    @SerializedName("restrictions") var restrictions: List<Restriction>? = null
) : Parcelable {

    /**
     * A restriction on the taxpayer; its source says what imposed it (an appeal, for example).
     */
    @Parcelize
    class Restriction(
        @SerializedName("source") var source: RestrictionSource = RestrictionSource()
    ) : Parcelable
}
