package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.MainActivityPm
import com.cyrabex.samoz.samozan.utils.main.offline.manager.IAppStateManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainActivityPmDefinition : Function2<Scope, ParametersHolder, MainActivityPm> {
    override fun invoke(scope: Scope, it: ParametersHolder): MainActivityPm {
        // Its only dependency is IAppStateManager from the scope. Caller parameters are ignored.
        return MainActivityPm(scope.get<IAppStateManager>())
    }
}
