package com.cyrabex.samoz.samozan.server.model

import android.os.Parcelable
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The user's profile as GET /api/v1/user returns it and the auth responses carry it.
 */
@Parcelize
class Profile(
    @SerializedName("status") var status: TokenHelper.UserStatus? = null,
    @SerializedName("registrationDate") var registrationDate: String? = null,
    @SerializedName("initialRegistrationDate") var initialRegistrationDate: String? = null,
    @SerializedName("hideCancelledReceipt") var hideCancelledReceipt: Boolean = false
) : Parcelable
