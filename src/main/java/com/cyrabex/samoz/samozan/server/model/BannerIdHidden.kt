/*
 * Pairs a banner id with a hidden flag; JSON keys match the property names.
 */
package com.cyrabex.samoz.samozan.server.model

data class BannerIdHidden(
    val id: Int = 0,
    val hidden: Boolean = false
)
