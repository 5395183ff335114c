/*
 * Stamps each outgoing request with the current access token read from TokenHolder, then passes it
 * down the chain.
 */
package com.cyrabex.samoz.samozan.api

import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import com.cyrabex.samoz.samozan.utils.extensions.attachAuthToken
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor(
    private val sessionHolder: TokenHolder
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = sessionHolder.getAccessToken()
        val authRequest = if (token != null) {
            // attachAuthToken may return null, and the original request is then sent without a
            // token.
            chain.request().attachAuthToken(token) ?: chain.request()
        } else {
            chain.request()
        }
        return chain.proceed(authRequest)
    }
}
