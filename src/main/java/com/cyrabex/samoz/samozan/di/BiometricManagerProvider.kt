/*
 * Koin definition function that passes the scope's Context to androidx BiometricManager.from,
 * giving callers a manager for checking biometric authentication availability.
 */
package com.cyrabex.samoz.samozan.di

import android.content.Context

import androidx.biometric.BiometricManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BiometricManagerProvider :
    Function2<Scope, ParametersHolder, BiometricManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BiometricManager =
        BiometricManager.from(scope.get<Context>())
}
