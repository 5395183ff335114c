/*
 * Session contract: an event flow, suspend calls to fetch phone and token and to send and await a
 * code, plus start and stop.
 */
package unnamed

public interface SessionController {

    fun events(): kotlinx.coroutines.flow.Flow<*>

    public suspend fun fetchPhone(): String

    public suspend fun fetchToken(): String

    public suspend fun sendCode(phoneNumber: String, token: String)

    public suspend fun awaitCode()

    public fun start()

    public fun stop()
}
