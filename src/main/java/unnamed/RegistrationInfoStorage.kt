package unnamed

/**
 * Keeps the last registration info that the server gave, so that it is served without another
 * request; clear forgets it (on logout).
 */
interface RegistrationInfoStorage {

    suspend fun fetchLatest(): RegistrationInfo

    suspend fun saveItem(info: RegistrationInfo)

    suspend fun clear()
}
