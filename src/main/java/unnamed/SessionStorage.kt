/*
 * Declares saving credentials, loading the session, logging out and clearing.
 */
package unnamed

interface SessionStorage {

    fun clear()

    suspend fun saveCredentials(user: String, pass: String)

    suspend fun loadSession(): String

    suspend fun logout(): String
}
