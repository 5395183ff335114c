/*
 * Koin definition that prepares an OkHttpClient builder with a custom certificate authority, four
 * interceptors and one shared timeout, and returns it unbuilt.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.api.AuthInterceptor
import com.cyrabex.samoz.samozan.api.LoggingInterceptor
import com.cyrabex.samoz.samozan.api.UnauthorizedHandlingInterceptor
import com.cyrabex.samoz.samozan.utils.extensions.addCustomCA
import com.cyrabex.samoz.samozan.utils.main.offline.manager.AppStateInterceptor
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import java.util.concurrent.TimeUnit

internal object OkHttpClientBuilderDefinition : Function2<Scope, ParametersHolder, OkHttpClient.Builder> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder().addCustomCA().apply {
            // Application interceptors run in the order added: logging, auth, app state, then
            // unauthorized handling. Each one sees the request as the earlier ones left it, and
            // responses pass back in reverse order.
            addInterceptor(scope.get<LoggingInterceptor>())
            addInterceptor(scope.get<AuthInterceptor>())
            addInterceptor(scope.get<AppStateInterceptor>())
            addInterceptor(scope.get<UnauthorizedHandlingInterceptor>())

            // The same Long named okhttp_timeout, in seconds, applies to read, write and connect;
            // for example, 30 gives each phase 30 seconds.
            readTimeout(scope.get<Long>(named("okhttp_timeout")), TimeUnit.SECONDS)
            writeTimeout(scope.get<Long>(named("okhttp_timeout")), TimeUnit.SECONDS)
            connectTimeout(scope.get<Long>(named("okhttp_timeout")), TimeUnit.SECONDS)
        }

        return builder
    }
}
