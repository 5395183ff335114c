/*
 * Approves or rejects a partner request; Parcelize generates the parcel code, and the defaults are
 * id 0, no groups and false.
 */
package com.cyrabex.samoz.samozan.server.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

import java.util.ArrayList

@Parcelize
data class ConfirmPartnerRequest(
    @SerializedName("requestId") var requestId: Long = 0,
    @SerializedName("approvedGroups") var approvedGroups: List<String> = ArrayList(),
    @SerializedName("approved") var approved: Boolean = false
) : Parcelable
