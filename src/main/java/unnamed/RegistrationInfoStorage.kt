package unnamed

/**
 * Keeps the last registration info that the server gave, so that it is served without another
 * request; clear forgets it (on logout). DataStoreDossDao implements it.
 */
interface RegistrationInfoStorage {

    suspend fun clear()

    suspend fun saveDossRegistrationInfo(registrationInfo: RegistrationInfo)

    suspend fun getDossRegistrationInfo(): RegistrationInfo
}
