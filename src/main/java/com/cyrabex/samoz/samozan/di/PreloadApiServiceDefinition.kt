/*
 * Koin definition that builds a PreloadApiService through Retrofit at the preload base URL. It
 * uses the preload OkHttp client and the call adapter and converter factories from the scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.BuildConfig
import com.cyrabex.samoz.samozan.new_arch.data.remote.PreloadApiService
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

internal object PreloadApiServiceDefinition : Function2<Scope, ParametersHolder, PreloadApiService> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PreloadApiService {
        // Takes the client registered under the preload_okhttp name, not an unnamed one.
        val okHttpClient = scope.get<OkHttpClient>(named("preload_okhttp"))

        val retrofit = Retrofit.Builder()
            .baseUrl(BuildConfig.PRELOAD_BASE_URL)
            .client(okHttpClient)
            .addCallAdapterFactory(scope.get<CallAdapter.Factory>())
            .addConverterFactory(scope.get<Converter.Factory>())
            .build()

        return retrofit.create(PreloadApiService::class.java)
    }
}
