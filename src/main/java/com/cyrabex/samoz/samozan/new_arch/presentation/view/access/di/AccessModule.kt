package com.cyrabex.samoz.samozan.new_arch.presentation.view.access.di

import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.accesskeys.IAccessKeyInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.pin.IPinCodeInteractor
import com.cyrabex.samoz.samozan.utils.main.offline.manager.IAppStateManager
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import com.cyrabex.samoz.samozan.data.repository.PublicAccessRepository
import com.cyrabex.samoz.samozan.domain.usecase.GetAccessKeysUseCase
import com.cyrabex.samoz.samozan.new_arch.presentation.view.access.AccessPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.access.AccessScreen
import com.cyrabex.samoz.samozan.domain.usecase.CanCreateAccessKey
import com.cyrabex.samoz.samozan.domain.usecase.CreateAccessKey
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.create.CreateAccessKeyPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.create.CreateAccessKeyScreen
import com.cyrabex.samoz.samozan.domain.usecase.ShareData
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.actions.AccessKeyActionsPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.actions.AccessKeyActionsScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.created.CreatedAccessKeyPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.created.CreatedAccessKeyScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.navArg.AccessKeyArg
import org.koin.android.ext.koin.androidContext
import com.cyrabex.samoz.samozan.domain.usecase.DeactivateAccessKey
import com.cyrabex.samoz.samozan.domain.usecase.GetAccessKeyTokenUseCase
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.list.AccessKeysPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.list.AccessKeysScreen
import retrofit2.Retrofit
import unnamed.AccessKeyAdapter
import unnamed.AccessKeysFeature
import unnamed.AccessKeyModel
import unnamed.ShareStore
import unnamed.AccessKeyDao
import unnamed.BiometricSupport
import unnamed.RemoteAccessApi
import unnamed.RemoteDataStore

import org.koin.dsl.module

val accessModule = module {
    // Each request within an AccessScreen scope builds a new AccessPM; all four dependencies
    // must be registered in Koin.
    scope<AccessScreen> {
        factory {
            AccessPM(
                get(), get(), get(), get(),
                get(), get(), get()
            )
        }
    }
    // Part access: the public access keys (the server's, as PublicAccessRepository keeps them)
    // and the use cases the key screens run on them.
    single<RemoteAccessApi> { get<Retrofit>().create(RemoteAccessApi::class.java) }
    single { AccessKeyDao() }
    single<RemoteDataStore> { PublicAccessRepository(get(), get(), get()) }
    factory { GetAccessKeysUseCase(get(), get()) }
    factory { BiometricSupport(get()) }
    factory { CanCreateAccessKey(get(), get()) }
    factory { CreateAccessKey(get(), get()) }
    // The create screen's model starts from the name and the days it is given (none: an empty
    // name and 30 days).
    scope<CreateAccessKeyScreen> {
        factory { params -> CreateAccessKeyPM(params.values.getOrNull(0) as String?, get(), get(), get(), get(), get(), params.values.getOrNull(1) as String?) }
    }
    factory { ShareStore(androidContext()) }
    factory { ShareData(get(), get()) }
    // The created key's screen and a key's actions sheet get the key as the screens pass it.
    scope<CreatedAccessKeyScreen> {
        factory { (key: AccessKeyArg) -> CreatedAccessKeyPM(key.toModel(), get(), get(), get()) }
    }
    factory { GetAccessKeyTokenUseCase(get()) }
    factory { DeactivateAccessKey(get(), get()) }
    factory { AccessKeysFeature(get()) }
    // The keys list: its model, and its adapter with the screen's click on a key.
    scope<AccessKeysScreen> {
        factory { AccessKeysPM(get(), get(), get(), get(), get(), get(), get(), get()) }
        factory { params -> AccessKeyAdapter(params[0]) }
    }
    scope<AccessKeyActionsScreen> {
        factory { (key: AccessKeyArg) -> AccessKeyActionsPM(key.toModel(), get()) }
    }
}

private fun AccessKeyArg.toModel() = AccessKeyModel(keyId, name, token, active, expiresAt, createdAt)
