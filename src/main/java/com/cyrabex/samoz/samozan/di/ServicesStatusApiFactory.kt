/*
 * Builds a separate Retrofit pointed at BuildConfig.SERVICES_BASE_URL and immediately creates
 * ServicesStatusApi from it. The intermediate Retrofit is not stored, so every call makes a fresh
 * one.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.BuildConfig
import com.cyrabex.samoz.samozan.new_arch.data.remote.ServicesStatusApi
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

internal object ServicesStatusApiFactory : Function2<Scope, ParametersHolder, ServicesStatusApi> {
    /**
     * The client is the OkHttpClient named auth_okhttp rather than one built from the shared
     * builder, while the call adapter and converter factories are the default scope bindings.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ServicesStatusApi =
        Retrofit.Builder()
            .baseUrl(BuildConfig.SERVICES_BASE_URL)
            .client(scope.get<OkHttpClient>(named("auth_okhttp"), null))
            .addCallAdapterFactory(scope.get<CallAdapter.Factory>(null, null))
            .addConverterFactory(scope.get<Converter.Factory>(null, null))
            .build()
            .create(ServicesStatusApi::class.java)
}
