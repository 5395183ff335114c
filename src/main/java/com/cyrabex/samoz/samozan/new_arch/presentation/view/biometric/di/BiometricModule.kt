/*
 * Koin module that registers BiometricInvalidatedPM as a factory, so each lookup builds a new
 * instance.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.biometric.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.biometric.BiometricInvalidatedPM
import org.koin.dsl.module

val biometricModule = module {
    factory {
        BiometricInvalidatedPM()
    }
}
