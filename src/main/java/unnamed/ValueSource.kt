package unnamed

import java.io.Serializable

/**
 * Both lookups take the same partner id and return any Serializable.
 */
interface ValueSource {

    suspend fun fetchCachedValue(partnerId: Int): Serializable

    suspend fun fetchBackupValue(partnerId: Int): Serializable
}
