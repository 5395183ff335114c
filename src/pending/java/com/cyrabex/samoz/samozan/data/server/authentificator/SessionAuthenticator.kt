/*
 * Answers an OkHttp authentication challenge by refreshing tokens and retrying the request. It
 * counts earlier responses to limit retries, then takes a refresh token from authApi.fetchPhone
 * and metadata from tokenStorage. It calls refreshToken synchronously, passes the new pair to
 * authApi.sendCode and re-signs the request. The instance lock makes concurrent challenges refresh
 * one at a time.
 */
package com.cyrabex.samoz.samozan.data.server.authentificator

import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okhttp3.Response
import unnamed.CipherUtil
import com.cyrabex.samoz.samozan.server.ServerApiService as HttpClient
import okhttp3.Authenticator
import okhttp3.Route
import unnamed.SessionController
import unnamed.Suspendable
import unnamed.TokenRequest
import unnamed.addBearerAuth

class SessionAuthenticator(
    private val httpClient: HttpClient,
    private val authApi: SessionController,
    private val tokenStorage: Suspendable
) : Authenticator {
    @Throws(IOException::class)
    override fun authenticate(response: Route?, chain: Response): Request? {
        synchronized(this) {
            // Give up once the chain of prior responses shows repeated failed attempts
            var count = 1
            var prior = chain.priorResponse
            while (prior != null) {
                count++
                prior = prior.priorResponse
            }
            // The count includes the current response: one prior response gives 2 and the request
            // is retried, two give 3 and null ends the retries.
            if (count >= 3) return null

            // With no refresh token there is nothing to send, so null returns the challenged
            // response unchanged.
            val refreshToken = runBlocking { authApi.fetchPhone() } ?: return null
            val metadata = runBlocking { tokenStorage.run() }
            val tokenCall = httpClient.refreshToken(TokenRequest(refreshToken, CipherUtil.toMetadata(metadata)))
            val tokenResponse = tokenCall.execute()
            return try {
                // A missing body throws NullPointerException, which the catch turns into null,
                // while an IOException is rethrown so OkHttp reports a network failure.
                val body = tokenResponse.body()!!
                runBlocking { authApi.sendCode(body.token, body.refreshToken) }
                chain.request.addBearerAuth(body.token)
            } catch (exception: Exception) {
                if (exception is IOException)
                    throw exception
                null
            }
        }
    }
}
