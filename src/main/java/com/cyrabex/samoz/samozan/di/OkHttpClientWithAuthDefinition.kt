/*
 * Builds an OkHttpClient for Koin with addCustomCA, then LoggingInterceptor and AuthInterceptor,
 * and OkHttp's default timeouts. The builder chain is the same as in OkHttpClientSingleDefinition.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.api.AuthInterceptor
import com.cyrabex.samoz.samozan.api.LoggingInterceptor
import com.cyrabex.samoz.samozan.utils.extensions.addCustomCA
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OkHttpClientWithAuthDefinition : (Scope, ParametersHolder) -> OkHttpClient {
    override fun invoke(scope: Scope, params: ParametersHolder): OkHttpClient {
        // LoggingInterceptor is added first, so it runs before AuthInterceptor on each request.
        return OkHttpClient.Builder().addCustomCA()
                .addInterceptor(scope.get<LoggingInterceptor>())
                .addInterceptor(scope.get<AuthInterceptor>())
                .build()
    }
}
