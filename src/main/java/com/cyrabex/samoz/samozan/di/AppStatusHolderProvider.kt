/*
 * Koin definition function for AppStatusHolder that ignores the scope and parameters and builds a
 * new holder on each invocation.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.lifecycle.AppStatusHolder

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppStatusHolderProvider :
    Function2<Scope, ParametersHolder, AppStatusHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppStatusHolder =
        AppStatusHolder()
}
