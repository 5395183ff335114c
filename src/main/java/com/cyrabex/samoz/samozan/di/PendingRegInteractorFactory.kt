/*
 * Builds the pending-registration interactor from the Android Context held in the Koin scope, the
 * only factory here that depends on a Context instead of a repository or service.
 */
package com.cyrabex.samoz.samozan.di

import android.content.Context

import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.reg.DefaultPendingRegInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.reg.IPendingRegInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PendingRegInteractorFactory : Function2<Scope, ParametersHolder, IPendingRegInteractor> {
    override operator fun invoke(scope: Scope, definitionParameters: ParametersHolder):
            IPendingRegInteractor =
        DefaultPendingRegInteractor(
            scope.get<Context>())
}
