package unnamed

import java.io.Serializable

/**
 * Both lookups take the same year and return the bytes of the report (PDF) the server makes:
 * fetchCachedValue the registration certificate, fetchBackupValue the income statement.
 */
interface ValueSource {

    suspend fun fetchCachedValue(partnerId: Int): ByteArray

    suspend fun fetchBackupValue(partnerId: Int): ByteArray
}
