/*
 * Parcelable response holding a list of public access items, read by Gson from the
 * "publicAccessList" JSON key, plus total and active counts.
 */
package com.cyrabex.samoz.samozan.server.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccessItemsResponse(
    @SerializedName("publicAccessList") val accessItems: List<PublicAccessItem>,
    val totalCount: Long,
    val activeCount: Long
) : Parcelable
