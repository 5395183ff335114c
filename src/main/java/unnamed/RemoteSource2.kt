/*
 * Suspending remote calls that send a code to a phone number, verify it, refresh, log out and
 * check status.
 */
package unnamed

import java.io.Serializable

interface RemoteSource {
    /**
     * isVoice selects voice delivery of the code instead of the default channel.
     */
    suspend fun sendCode(phoneNumber: String, isVoice: Boolean): Serializable
    suspend fun verifyCode(code: String): Serializable
    suspend fun refresh(): Any?
    suspend fun logout(): Any?
    suspend fun checkStatus(): Any?
}
