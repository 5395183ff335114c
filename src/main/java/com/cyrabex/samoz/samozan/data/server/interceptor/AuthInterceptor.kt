package com.cyrabex.samoz.samozan.data.server.interceptor

import kotlinx.coroutines.runBlocking
import unnamed.SessionController

class AuthInterceptor constructor(private val tokenProvider: SessionController) {
    /**
     * Blocks the caller until fetchToken returns; calling it on a dispatcher that fetchToken
     * itself needs would deadlock.
     */
    fun intercept(): String? {
        // The session call is suspending; block the calling thread until it completes
        val request = runBlocking { tokenProvider.fetchToken() }
        return request
    }
}
