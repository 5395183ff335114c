/*
 * Builds an OkHttpClient for Koin with addCustomCA applied first and two interceptors after it. It
 * sets no timeouts, so OkHttp's default timeouts apply.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.api.AuthInterceptor
import com.cyrabex.samoz.samozan.api.LoggingInterceptor
import com.cyrabex.samoz.samozan.utils.extensions.addCustomCA
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A definition for the OkHttpClient element that creates a new instance of the OkHttpClient
 */
internal object OkHttpClientSingleDefinition : (Scope, ParametersHolder) -> OkHttpClient {
    override fun invoke(scope: Scope, params: ParametersHolder): OkHttpClient {
        // Application interceptors run in the order they are added, so LoggingInterceptor sees
        // each request before AuthInterceptor does and sees each response after it.
        return OkHttpClient.Builder().addCustomCA()
                .addInterceptor(scope.get<LoggingInterceptor>())
                .addInterceptor(scope.get<AuthInterceptor>()).build()
    }
}
