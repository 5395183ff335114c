package com.cyrabex.samoz.samozan.new_arch.presentation.view.updatePhone.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.updatePhone.UpdatePhonePM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.updatePhone.UpdatePhoneScreen
import org.koin.dsl.module

// The definitions of UpdatePhoneModule.kt whose classes are still pending. Each statement goes back
// into UpdatePhoneModule.kt, where it stood, once its classes compile; then this file is deleted.
private val updatePhoneModuleWaiting: org.koin.core.module.Module.() -> Unit = {
    // Resolvable only from an UpdatePhoneScreen scope, and each lookup there builds a new PM.
    scope<UpdatePhoneScreen> {
        factory {
            UpdatePhonePM(
                get(),
                get(),
                get()
            )
        }
    }
}
