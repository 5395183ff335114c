package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.api.AuthInterceptor
import com.cyrabex.samoz.samozan.api.SessionAuthenticator
import com.cyrabex.samoz.samozan.api.UnauthorizedHandlingInterceptor
import com.cyrabex.samoz.samozan.new_arch.domain.softpos.repository.ISoftposRepository
import com.cyrabex.samoz.samozan.new_arch.helper.softpos.ISoftposHelper
import com.cyrabex.samoz.samozan.new_arch.helper.softpos.SoftposHelper
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.softpos.ISoftposInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.softpos.SoftposInteractor
import com.cyrabex.samoz.samozan.server.RxApiService
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.BuildConfig
import com.cyrabex.samoz.samozan.api.LoggingInterceptor
import com.cyrabex.samoz.samozan.new_arch.data.remote.PreloadApiService
import com.cyrabex.samoz.samozan.new_arch.data.remote.ServicesStatusApi
import com.cyrabex.samoz.samozan.new_arch.domain.rate.IRateAppRepository
import com.cyrabex.samoz.samozan.new_arch.domain.update.IUpdateRepository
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

// The definitions of NetworkModule.kt whose classes are still pending. Each statement goes back
// into NetworkModule.kt, where it stood, once its classes compile; then this file is deleted.
private val networkModuleWaiting: org.koin.core.module.Module.() -> Unit = {
    factory {
        OkHttpClientBuilderDefinition(this, it)
    }
}
