/*
 * Koin definition function that builds the app-update interactor from the update repository and
 * the Play Store executor in the scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.update.IUpdateRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.update.DefaultUpdateAppInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.update.IPlayStoreExecutor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.update.IUpdateAppInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateAppInteractorFactory :
    Function2<Scope, ParametersHolder, IUpdateAppInteractor> {

    /**
     * The same IPlayStoreExecutor binding is also requested by RateAppInteractorFactory, so both
     * interactors share one executor whenever that binding is registered as a single.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): IUpdateAppInteractor = DefaultUpdateAppInteractor(
        scope.get<IUpdateRepository>(null, null),
        scope.get<IPlayStoreExecutor>(null, null),
    )
}
