/*
 * Assembles the default Retrofit instance. It takes an OkHttpClient.Builder from the scope, adds
 * the SessionAuthenticator, builds the client, and then wires that client into Retrofit with the
 * app base URL and the scope's call adapter and converter factories.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.BuildConfig
import com.cyrabex.samoz.samozan.api.SessionAuthenticator
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

internal object RetrofitFactory : Function2<Scope, ParametersHolder, Retrofit> {
    /**
     * authenticator() changes the resolved builder object itself, so any other user of that same
     * builder instance also carries the authenticator.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Retrofit = scope
        .get<OkHttpClient.Builder>(null, null)
        .authenticator(scope.get<SessionAuthenticator>(null, null))
        .build()
        .let {
            // Retrofit rejects a base URL whose path does not end in a slash, so
            // BuildConfig.BASE_URL must keep that form.
            Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .client(it)
                .addCallAdapterFactory(scope.get<CallAdapter.Factory>(null, null))
                .addConverterFactory(scope.get<Converter.Factory>(null, null))
                .build()
        }
}
