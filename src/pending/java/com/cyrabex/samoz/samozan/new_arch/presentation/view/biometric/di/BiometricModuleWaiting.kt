package com.cyrabex.samoz.samozan.new_arch.presentation.view.biometric.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.biometric.BiometricInvalidatedPM
import org.koin.dsl.module

// The definitions of BiometricModule.kt whose classes are still pending. Each statement goes back
// into BiometricModule.kt, where it stood, once its classes compile; then this file is deleted.
private val biometricModuleWaiting: org.koin.core.module.Module.() -> Unit = {
    // Factory, not single: each request builds a new model and none is shared.
    factory {
        BiometricInvalidatedPM()
    }
}
