package com.cyrabex.samoz.samozan.server.model

/**
 * Plain, non-Parcelable data holder pairing a named token with its numeric id.
 */
data class AccessToken(
    val id: Long,
    val name: String,
    val token: String
)
