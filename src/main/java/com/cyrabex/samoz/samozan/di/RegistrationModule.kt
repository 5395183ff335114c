package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.domain.usecase.AuthByESIA
import com.cyrabex.samoz.samozan.domain.usecase.AuthByLKFL
import com.cyrabex.samoz.samozan.domain.usecase.EnableBiometricLoginUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetAvailableRegionsUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetESIAUrl
import com.cyrabex.samoz.samozan.domain.usecase.InitializePassportRegistrationFeature
import com.cyrabex.samoz.samozan.domain.usecase.ProtectedAuthByPhoneUseCase
import com.cyrabex.samoz.samozan.domain.usecase.SubmitPassportMetadata
import com.cyrabex.samoz.samozan.domain.usecase.SubmitPhone
import com.cyrabex.samoz.samozan.domain.usecase.TerminateRegistration
import com.cyrabex.samoz.samozan.domain.usecase.UpdateAvatar
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.captcha.ICaptchaInteractor
import android.content.Context
import kotlin.jvm.internal.Reflection
import org.koin.core.qualifier.named
import org.koin.dsl.module
import unnamed.AnalyticsTracker2
import unnamed.AuthSession
import unnamed.JsonMapper
import unnamed.LocalStorage
import unnamed.RegistrationPrefsStorage
import unnamed.TokenStore2

/**
 * What the sign-up and the old sign-in screens (view/authorization) and the registration's
 * workflow helpers take with inject(). AuthSession (one for the app), the captcha's flag and token
 * (ICaptchaInteractor: SplashPM sets the flag, the captcha hands the token to the SMS step), the
 * JSON mapper, SubmitPhone and ProtectedAuthByPhoneUseCase stand in the compiled
 * definitions too (ServiceFactoryLambdaH case 16, KoinDefinitions case 19, UseCaseFactory), which
 * wait in pending; the others no definition held.
 */
val registrationModule = module {
    single<AuthSession> { TokenStore2() }
    single<ICaptchaInteractor> { CaptchaInteractorDefinition(this, it) }
    factory<AnalyticsTracker2> { JsonMapper(get()) }
    factory { GetESIAUrl(get(), get()) }
    factory { AuthByESIA(get(), get(), get(), get()) }
    factory { AuthByLKFL(get(), get(), get(), get()) }
    factory { TerminateRegistration(get(), get()) }
    factory { SubmitPhone(get(), get()) }
    factory { InitializePassportRegistrationFeature(get(), get(), get()) }
    // The feature's gateway: the face liveness engine's start (DefinitionFactory4 case 7).
    factory<unnamed.SuspendRunnable> { com.cyrabex.samoz.samozan.liveness.luna.executors.LunaSDKInitializationExecutor(get(), get()) }
    factory { UpdateAvatar(get(), get(), get()) }
    factory { GetAvailableRegionsUseCase(get(), get()) }
    factory { EnableBiometricLoginUseCase(get()) }
    factory { SubmitPassportMetadata(get(), get(), get(), get(), get()) }
    // What registration keeps between its steps (DefinitionFactory2 case 9), its calls to the
    // server and the repository over both.
    single<LocalStorage> { params ->
                val aScope = this
                val parametersHolder = params
                RegistrationPrefsStorage(aScope.get<Context>(Reflection.getOrCreateKotlinClass(Context::class.java), null, null) as Context)
    }
    single(definition = RegistrationDefinitions.API_SERVICE)
    single(definition = RegistrationDefinitions.USER_VERIFICATION_REPOSITORY)
    // The session the sign-in use cases take, over the tokens TokenHolder keeps.
    single<unnamed.SessionStorage> { get<com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder>() }
    single(definition = RegistrationDefinitions.USER_REPOSITORY)
    // What the protected phone sign-in encrypts with: the Base64 "cipher" (KoinDefinitions case 18,
    // Base64.NO_WRAP), a new AES key and IV for each request (case 20) and the server's RSA key.
    factory<unnamed.BytesCipher>(named("base64-nowrap")) { unnamed.Base64Cipher(android.util.Base64.NO_WRAP) }
    // The default one, which keeps the passport data the user accepted (SubmitPassportMetadata reads it).
    factory<unnamed.BytesCipher> { unnamed.Base64TextCipher() }
    factory<unnamed.AesKeyProvider> { unnamed.AesSymmetricCipher() }
    factory { unnamed.Encoder() }
    factory { ProtectedAuthByPhoneUseCase(get(), get(), get(), get(named("base64-nowrap")), get(), get(), get(), get()) }
}
