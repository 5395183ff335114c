package com.cyrabex.samoz.samozan.new_arch.presentation.view.access.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.access.AccessActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.access.AccessPM
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.accesskeys.IAccessKeyInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.pin.IPinCodeInteractor
import com.cyrabex.samoz.samozan.utils.main.offline.manager.IAppStateManager
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import org.koin.dsl.module

// The definitions of AccessModule.kt whose classes are still pending. Each statement goes back
// into AccessModule.kt, where it stood, once its classes compile; then this file is deleted.
private val accessModuleWaiting: org.koin.core.module.Module.() -> Unit = {
    // Each request within an AccessActivity scope builds a new AccessPM; all four dependencies
    // must be registered in Koin.
    scope<AccessActivity> {
        factory {
            AccessPM(
                get(), get(), get(), get(),
                get(), get(), get()
            )
        }
    }
}
