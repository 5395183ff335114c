/*
 * Koin definition function that creates ConfigurationInteractorImpl, taking its configuration
 * repository from the calling scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.config.IConfigurationRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.configuration.ConfigurationInteractorImpl
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.configuration.IConfigurationInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConfigurationInteractorFactory :
    Function2<Scope, ParametersHolder, IConfigurationInteractor> {

    /**
     * Null qualifier and null parameters ask for the default IConfigurationRepository binding; the
     * incoming parameters holder is not read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): IConfigurationInteractor = ConfigurationInteractorImpl(
        scope.get<IConfigurationRepository>(null, null),
    )
}
