/*
 * Koin definition function that turns the unqualified Retrofit binding into an RxApiService.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.server.RxApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object RxApiServiceFactory : Function2<Scope, ParametersHolder, RxApiService> {

    /**
     * Retrofit.create checks that the type is an interface and returns a proxy that sends each
     * method call over that Retrofit.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RxApiService = scope
        .get<Retrofit>(null, null)
        .create(RxApiService::class.java)
}
