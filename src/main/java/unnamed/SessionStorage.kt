package unnamed

/**
 * clear is synchronous; saving, loading and logout all suspend.
 */
interface SessionStorage {

    fun clear(): Unit?

    suspend fun saveCredentials(user: String, pass: String): Any?

    suspend fun loadSession(): Any?

    suspend fun logout(): Any?
}
