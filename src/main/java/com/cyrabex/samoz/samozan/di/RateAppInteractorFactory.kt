/*
 * Koin definition function that builds the rate-app interactor from a rate repository and a Play
 * Store executor, both resolved from the scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.rate.IRateAppRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.rate.IRateAppInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.rate.RateAppInteractorImpl
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.update.IPlayStoreExecutor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RateAppInteractorFactory : Function2<Scope, ParametersHolder, IRateAppInteractor> {

    /**
     * Arguments are passed positionally, so the repository must come first and the executor second
     * to match the RateAppInteractorImpl constructor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): IRateAppInteractor = RateAppInteractorImpl(
        scope.get<IRateAppRepository>(null, null),
        scope.get<IPlayStoreExecutor>(null, null)
    )
}
