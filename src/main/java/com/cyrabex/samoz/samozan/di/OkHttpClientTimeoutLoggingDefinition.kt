/*
 * Builds an OkHttpClient for Koin with addCustomCA and a fixed 60-second timeout.
 * LoggingInterceptor is its only interceptor, with no AuthInterceptor.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.api.LoggingInterceptor
import com.cyrabex.samoz.samozan.utils.extensions.addCustomCA
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A definition for the OkHttpClient element that creates a new instance of the OkHttpClient
 */
internal object OkHttpClientTimeoutLoggingDefinition : (Scope, ParametersHolder) -> OkHttpClient {
    override fun invoke(scope: Scope, params: ParametersHolder): OkHttpClient {
        // One value, in seconds, serves all three timeouts, so reading, writing and connecting may
        // each wait up to 60 seconds before the call fails.
        val TIMEOUT = 60L
        return OkHttpClient.Builder()
                .addCustomCA()
                .addInterceptor(scope.get<LoggingInterceptor>())
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS).build()
    }
}
