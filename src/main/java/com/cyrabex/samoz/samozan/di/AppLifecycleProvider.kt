/*
 * Koin definition function for the app lifecycle binding: each call builds a new
 * AppLifecycleObserver and exposes it only through the IAppLifecycle interface.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.lifecycle.AppLifecycleObserver
import com.cyrabex.samoz.samozan.new_arch.domain.lifecycle.IAppLifecycle

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppLifecycleProvider:
    Function2<Scope, ParametersHolder, IAppLifecycle> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IAppLifecycle =
        AppLifecycleObserver()
}
