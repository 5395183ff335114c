/*
 * Builds the Retrofit instance for Koin from BuildConfig.BASE_URL, the OkHttpClient registered
 * under the name auth_okhttp, and the call adapter and converter factories registered without a
 * name in the same scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.BuildConfig
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

internal object RetrofitDefinition : (Scope, ParametersHolder) -> Retrofit {
    override fun invoke(scope: Scope, params: ParametersHolder): Retrofit {

        // Retrofit rejects a base URL whose path does not end in a slash, so BASE_URL must end in
        // one.
        return Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .client(scope.get<OkHttpClient>(named("auth_okhttp")))
                .addCallAdapterFactory(scope.get<CallAdapter.Factory>())
                .addConverterFactory(scope.get<Converter.Factory>())
                .build()
    }
}
