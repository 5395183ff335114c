package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.server.ServerApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * A definition for the ServerApiService element that creates a new instance of the ServerApiService interface
 */
internal object ServerApiServiceDefinition : (Scope, ParametersHolder) -> ServerApiService {
    override fun invoke(scope: Scope, params: ParametersHolder): ServerApiService {
        // Uses the unqualified Retrofit binding, so the service shares its base URL, client and
        // converters.
        return scope.get<Retrofit>().create(ServerApiService::class.java)
    }
}
