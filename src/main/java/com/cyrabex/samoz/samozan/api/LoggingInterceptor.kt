/*
 * Wraps OkHttp's HttpLoggingInterceptor so that its output goes to Timber under the OkHttp tag.
 */
package com.cyrabex.samoz.samozan.api

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

class LoggingInterceptor : Interceptor {
    private val inner = HttpLoggingInterceptor(::withTimber).apply {
        // NONE logs nothing; raise the level to see request and response lines in Timber.
        level = HttpLoggingInterceptor.Level.NONE
    }

    private fun withTimber(message: String) {
        Timber.tag(TAG).d(message)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return inner.intercept(chain)
    }

    companion object {
        private const val TAG = "OkHttp"
    }
}
