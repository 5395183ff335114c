package com.cyrabex.samoz.samozan.di

import android.content.Context

import androidx.biometric.BiometricManager

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BiometricManagerProvider :
    Function2<Scope, DefinitionParameters, BiometricManager> {
    /**
     * Needs a Context in the scope; Koin's get throws if none is registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BiometricManager =
        BiometricManager.from(scope.get<Context>())
}
