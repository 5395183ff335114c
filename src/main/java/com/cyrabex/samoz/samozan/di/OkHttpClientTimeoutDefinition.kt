/*
 * Builds an OkHttpClient for Koin whose read, write and connect timeouts all come from a Long
 * registered in the same scope under the name okhttp_timeout, read as seconds. addCustomCA is
 * applied first, then three interceptors.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.api.AuthInterceptor
import com.cyrabex.samoz.samozan.api.LoggingInterceptor
import com.cyrabex.samoz.samozan.utils.extensions.addCustomCA
import com.cyrabex.samoz.samozan.utils.main.offline.manager.AppStateInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * A definition for the OkHttpClient element that creates a new instance of the OkHttpClient with
 * specific timeouts
 */
internal object OkHttpClientTimeoutDefinition : (Scope, ParametersHolder) -> OkHttpClient {
    override fun invoke(scope: Scope, params: ParametersHolder): OkHttpClient {
        // Interceptors run in the order added: logging, then AuthInterceptor, then
        // AppStateInterceptor. The timeout is looked up once for each setter, so a value of 30
        // gives 30 seconds for each. Koin throws if no okhttp_timeout Long is registered.
        return OkHttpClient.Builder()
                .addCustomCA()
                .addInterceptor(scope.get<LoggingInterceptor>())
                .addInterceptor(scope.get<AuthInterceptor>())
                .addInterceptor(scope.get<AppStateInterceptor>())
                .readTimeout(scope.get<Long>(named("okhttp_timeout")), TimeUnit.SECONDS)
                .writeTimeout(scope.get<Long>(named("okhttp_timeout")), TimeUnit.SECONDS)
                .connectTimeout(scope.get<Long>(named("okhttp_timeout")), TimeUnit.SECONDS).build()
    }
}
