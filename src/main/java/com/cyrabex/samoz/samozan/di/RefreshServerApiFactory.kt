/*
 * Koin definition function that creates a ServerApiService from a specially named Retrofit
 * instance.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.server.ServerApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object RefreshServerApiFactory : Function2<Scope, ParametersHolder, ServerApiService> {
    /**
     * It asks for the Retrofit qualified as refresh_retrofit, not the default unqualified one, so
     * that named binding must exist.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ServerApiService = scope.get<Retrofit>(named("refresh_retrofit"), null)
        .create(ServerApiService::class.java)
}
