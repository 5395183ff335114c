/*
 * Immutable record of an id and its annulledAt string, with no serialization annotations.
 */
package com.cyrabex.samoz.samozan.server.model

data class AnnulledAccessItem(
    val id: Long,
    val annulledAt: String,
)
