package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectService.SoftposSelectServicePM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SoftposSelectServicePmDefinition : Function2<Scope, ParametersHolder, SoftposSelectServicePM> {
    override fun invoke(factory: Scope, it: ParametersHolder): SoftposSelectServicePM {
        // Arguments are passed by position: the interactor first, then the select-service
        // observer, matching the SoftposSelectServicePM constructor.
        return SoftposSelectServicePM(
            factory.get(),
            factory.get(),
            factory.get()
        )
    }
}
