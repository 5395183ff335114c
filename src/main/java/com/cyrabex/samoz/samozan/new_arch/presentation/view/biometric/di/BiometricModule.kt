package com.cyrabex.samoz.samozan.new_arch.presentation.view.biometric.di

import org.koin.dsl.module

val biometricModule = module {
}
