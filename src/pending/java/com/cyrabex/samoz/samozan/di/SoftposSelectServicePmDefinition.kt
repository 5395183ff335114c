package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.softpos.selectServiceObserver.ISoftposSelectServiceObserver
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.softpos.ISoftposInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectService.SoftposSelectServicePm
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SoftposSelectServicePmDefinition : Function2<Scope, ParametersHolder, SoftposSelectServicePm> {
    override fun invoke(factory: Scope, it: ParametersHolder): SoftposSelectServicePm {
        // Arguments are passed by position: the interactor first, then the select-service
        // observer, matching the SoftposSelectServicePm constructor.
        return SoftposSelectServicePm(
            factory.get<ISoftposInteractor>(),
            factory.get<ISoftposSelectServiceObserver>()
        )
    }
}
