package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.api.LoggingInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A definition for the OkHttpClient element that creates a new instance of the OkHttpClient with
 * specific timeouts
 */
internal object OkHttpClientPlainDefinition : (Scope, ParametersHolder) -> OkHttpClient {
    override fun invoke(scope: Scope, params: ParametersHolder): OkHttpClient {
        val TIMEOUT = 60L
        // No addCustomCA call here, so this client keeps OkHttp's default certificate trust, with
        // 60-second timeouts and logging only.
        return OkHttpClient.Builder()
                .addInterceptor(scope.get<LoggingInterceptor>())
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS).build()
    }
}
