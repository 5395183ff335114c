/*
 * Registers the app's networking objects with Koin: HTTP clients, Retrofit instances, API
 * services, interceptors, the JSON and call-adapter factories, and some repositories and
 * interactors built on them. Every inline client reads one shared timeout of 60 seconds. Of those
 * clients, only auth_okhttp has the interceptor chain and a 401 authenticator; the preload, glide,
 * inn_search and pfr clients are bare. Most APIs use the default Retrofit on BASE_URL over
 * auth_okhttp, while the refresh and services-status paths reuse that client with
 * Authenticator.NONE. Singles are created on first lookup, and factories build a new object on
 * every lookup.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.BuildConfig
import com.cyrabex.samoz.samozan.api.AuthInterceptor
import com.cyrabex.samoz.samozan.api.UnauthorizedHandlingInterceptor
import com.cyrabex.samoz.samozan.api.SessionAuthenticator
import com.cyrabex.samoz.samozan.server.RxApiService
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.api.LoggingInterceptor
import com.cyrabex.samoz.samozan.new_arch.data.remote.PreloadApiService
import com.cyrabex.samoz.samozan.new_arch.data.remote.ServicesStatusApi
import com.cyrabex.samoz.samozan.new_arch.domain.rate.IRateAppRepository
import com.cyrabex.samoz.samozan.new_arch.domain.update.IUpdateRepository
import com.cyrabex.samoz.samozan.new_arch.helper.softpos.ISoftposHelper
import com.cyrabex.samoz.samozan.new_arch.data.remote.SoftposApiService
import com.cyrabex.samoz.samozan.new_arch.domain.softpos.repository.ISoftposRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.softpos.ISoftposInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.captcha.CaptchaInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.captcha.ICaptchaInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.selectPaymentType.ISelectPaymentTypeInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.selectPaymentType.SelectPaymentTypeInteractor
import com.cyrabex.samoz.samozan.utils.main.offline.manager.AppStateInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import rx.schedulers.Schedulers

/**
 * Модуль с сетевыми зависимостями.
 * */
internal val NetworkModuleDefinitions: Module.() -> Unit = {

    single(createdAtStart = false, qualifier = named("okhttp_timeout")) { 60L }

    factory {
        OkHttpClientBuilderDefinition(this, it)
    }
    factory(named("auth_okhttp")) {
        // This is a factory, so each lookup builds a new client with its own interceptor objects;
        // the default Retrofit, refresh_retrofit and ServicesStatusApi each resolve their own
        // copy.
        OkHttpClient.Builder()
            .apply {
                // Application interceptors run in the order they are added: AuthInterceptor, then
                // UnauthorizedHandlingInterceptor, then AppStateInterceptor. The later ones
                // receive whatever request AuthInterceptor passes on.
                addInterceptor(
                    AuthInterceptor(get())
                )
                // These AuthInterceptor and UnauthorizedHandlingInterceptor objects are new instances,
                // separate from the singles registered below. The SessionAuthenticator single is
                // looked up only on a 401, because its refresh API is built from this client.
                addInterceptor(
                    UnauthorizedHandlingInterceptor(
                        androidContext(), get(), get(),
                    )
                )

                // OkHttp calls this on a 401 response. If it returns null, the 401 goes back to
                // the caller; if it returns a request, OkHttp sends that request again through the
                // same chain.
                authenticator { route, response -> get<SessionAuthenticator>().authenticate(route, response) }

                // Each timeout resolves the Long 60 from the okhttp_timeout single, so a call may
                // wait up to 60 s to connect, 60 s between reads and 60 s between writes.
                connectTimeout(get(qualifier = named("okhttp_timeout")), TimeUnit.SECONDS)
                readTimeout(get(qualifier = named("okhttp_timeout")), TimeUnit.SECONDS)
                writeTimeout(get(qualifier = named("okhttp_timeout")), TimeUnit.SECONDS)

                // AppStateInterceptor is a single, so every client built by this factory shares
                // one instance and its state.
                val offlineMode = get<AppStateInterceptor>()
                addInterceptor(offlineMode)

                // As a network interceptor, the debug logger sees each request as it is sent after
                // all application interceptors, including requests the authenticator retries. It
                // logs full headers and bodies.
                if (BuildConfig.DEBUG) {
                    addNetworkInterceptor(HttpLoggingInterceptor().apply {
                        level = HttpLoggingInterceptor.Level.BODY
                    })
                }
            }
            .build()
    }

    factory(named("preload_okhttp")) {
        // Only timeouts and the debug logger: no auth or app-state interceptors and no
        // authenticator, so a 401 here returns unchanged.
        OkHttpClient.Builder()
            .apply {
                connectTimeout(get(qualifier = named("okhttp_timeout")), TimeUnit.SECONDS)
                readTimeout(get(qualifier = named("okhttp_timeout")), TimeUnit.SECONDS)
                writeTimeout(get(qualifier = named("okhttp_timeout")), TimeUnit.SECONDS)

                if (BuildConfig.DEBUG) {
                    addNetworkInterceptor(HttpLoggingInterceptor().apply {
                        level = HttpLoggingInterceptor.Level.BODY
                    })
                }
            }
            .build()
    }

    single(createdAtStart = false,
        qualifier = named("glide_okhttp")
    ) {
        // This is the only client here declared as a single, so all lookups share one instance and
        // its connection pool. It has no interceptors and no debug logging.
        OkHttpClient.Builder()
            .apply {
                connectTimeout(get(qualifier = named("okhttp_timeout")), TimeUnit.SECONDS)
                readTimeout(get(qualifier = named("okhttp_timeout")), TimeUnit.SECONDS)
                writeTimeout(get(qualifier = named("okhttp_timeout")), TimeUnit.SECONDS)
            }
            .build()
    }

    factory(named("inn_search_okhttp")) {
        // Same bare timeouts as glide_okhttp, but as a factory each lookup gets a new client.
        OkHttpClient.Builder()
            .apply {
                connectTimeout(get(qualifier = named("okhttp_timeout")), TimeUnit.SECONDS)
                readTimeout(get(qualifier = named("okhttp_timeout")), TimeUnit.SECONDS)
                writeTimeout(get(qualifier = named("okhttp_timeout")), TimeUnit.SECONDS)
            }
            .build()
    }

    factory(named("pfr_okhttp")) {
        OkHttpClient.Builder()
            .apply {
                connectTimeout(get(qualifier = named("okhttp_timeout")), TimeUnit.SECONDS)
                readTimeout(get(qualifier = named("okhttp_timeout")), TimeUnit.SECONDS)
                writeTimeout(get(qualifier = named("okhttp_timeout")), TimeUnit.SECONDS)
            }
            .build()
    }

    single(createdAtStart = false, qualifier = named("refresh_retrofit")) {
        // Keeps the auth client's interceptors and timeouts but swaps in Authenticator.NONE. A 401
        // on a refresh call therefore reaches the caller instead of re-entering
        // SessionAuthenticator. newBuilder also shares the original client's connection pool and
        // dispatcher.
        Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .client(
                get<OkHttpClient>(qualifier = named("auth_okhttp"))
                    .newBuilder()
                    .authenticator(Authenticator.NONE)
                    .build()
            )
            .addConverterFactory(get())
            .addCallAdapterFactory(get())
            .build()
    }

    single<ServerApiService>(createdAtStart = false) {
        // Built on the default Retrofit, so its calls go through auth_okhttp and the 401
        // authenticator.
        get<Retrofit>().create(ServerApiService::class.java)
    }
    single<ServerApiService>(
        createdAtStart = false,
        qualifier = named("refresh_token_api")
    ) {
        // Same interface on refresh_retrofit; calls through this instance never trigger the
        // session authenticator.
        get<Retrofit>(qualifier = named("refresh_retrofit"))
            .create(ServerApiService::class.java)
    }
    single<RxApiService>(createdAtStart = false) {
        // newBuilder().build() gives a separate Retrofit with the same base URL, client, converter
        // and call adapter.
        get<Retrofit>()
            .newBuilder()
            .build()
            .create(RxApiService::class.java)
    }

    single<ServicesStatusApi>(createdAtStart = false) {
        // Keeps the default Retrofit's converter and call adapter but switches to
        // SERVICES_BASE_URL and an authenticator-less auth client. A 401 from the status service
        // therefore never starts a session refresh.
        get<Retrofit>()
            .newBuilder()
            .baseUrl(BuildConfig.SERVICES_BASE_URL)
            .client(
                get<OkHttpClient>(qualifier = named("auth_okhttp"))
                    .newBuilder()
                    .authenticator(Authenticator.NONE)
                    .build()
            )
            .build().create(ServicesStatusApi::class.java)
    }

    single<Retrofit>(createdAtStart = false) {
        // The converter and call adapter resolve to the Converter.Factory and CallAdapter.Factory
        // singles below. Koin resolves them when this single is first built, so their position in
        // the module does not matter.
        Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .client(
                get<OkHttpClient>(qualifier = named("auth_okhttp"))
            )
            .addConverterFactory(get())
            .addCallAdapterFactory(get())
            .build()
    }

    single<PreloadApiService>(createdAtStart = false) {
        // No call adapter factory is added, so PreloadApiService can use only Retrofit's built-in
        // adapters.
        Retrofit.Builder()
            .baseUrl(BuildConfig.PRELOAD_BASE_URL)
            .client(
                get<OkHttpClient>(qualifier = named("preload_okhttp"))
            )
            .addConverterFactory(get())
            .build()
            .create(PreloadApiService::class.java)
    }

    single<LoggingInterceptor>(createdAtStart = false) {
        LoggingInterceptor()
    }

    single<AppStateInterceptor>(createdAtStart = false) {
        AppStateInterceptorDefinition(this, it)
    }

    single<AuthInterceptor>(createdAtStart = false) {
        AuthInterceptorDefinition(this, it)
    }
    single<UnauthorizedHandlingInterceptor>(createdAtStart = false) {
        UnauthorizedHandlingInterceptorDefinition(this, it)
    }
    single<SessionAuthenticator>(createdAtStart = false) {
        SessionAuthenticatorDefinition(this, it)
    }



    single<IUpdateRepository>(createdAtStart = false) {
        UpdateRepositoryDefinition(this, it)
    }


    // serializeNulls writes null fields as JSON null instead of omitting them; LocalDate and
    // OffsetDateTime get their own adapters.
    single<Gson>(createdAtStart = false) {
        GsonDefinition(this, it)
    }

    single<Converter.Factory>(createdAtStart = false) {
        // Wraps the shared Gson single, so every Retrofit here parses and writes JSON with that
        // one configuration.
        GsonConverterFactory.create(get())
    }

    single<CallAdapter.Factory>(createdAtStart = false) {
        // One instance serves both the default Retrofit and refresh_retrofit.
        CallAdapterFactoryDefinition(this, it)
    }

    // ICaptchaInteractor stands in registrationModule: ConfigManager reloads this module with each
    // configuration, which SplashPM reads the captcha's flag from.

    single<ISelectPaymentTypeInteractor>(createdAtStart = false) {
        SelectPaymentTypeInteractorDefinition(this, it)
    }

    factory<ISoftposHelper> {
        // The helper and the interactor are factories, so each injection gets a new object, while
        // ISoftposRepository below stays a single.
        SoftposHelperDefinition(this, it)
    }

    factory<ISoftposInteractor> {
        SoftposInteractorDefinition(this, it)
    }

    single<ISoftposRepository>(createdAtStart = false) {
        SoftposRepositoryDefinition(this, it)
    }

    // The SoftPOS configuration API SoftposRepository reads, on the default Retrofit like the
    // other APIs.
    single<SoftposApiService>(createdAtStart = false) {
        get<Retrofit>().create(SoftposApiService::class.java)
    }



    single<IRateAppRepository>(createdAtStart = false) {
        RateAppRepositoryDefinition(this, it)
    }
}
