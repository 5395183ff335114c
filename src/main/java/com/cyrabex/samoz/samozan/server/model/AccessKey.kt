/*
 * Parcelable description of one access key: its token, name and creation time, with nullable
 * annulment and expiry timestamps kept as strings.
 */
package com.cyrabex.samoz.samozan.server.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccessKey(
    val id: Long,
    val fid: Long,
    val token: String,
    val accessName: String,
    val annulledAt: String?,
    val createdAt: String,
    val availableTo: String?
) : Parcelable
