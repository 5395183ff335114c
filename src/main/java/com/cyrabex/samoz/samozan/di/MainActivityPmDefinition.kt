package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.MainActivityPm
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainActivityPmDefinition : Function2<Scope, ParametersHolder, MainActivityPm> {
    override fun invoke(scope: Scope, it: ParametersHolder): MainActivityPm {
        // The session key and start mode come from the caller (ScreenArgsProvider 27), the rest from the scope.
        return MainActivityPm(it[0], it[1], scope.get(), scope.get(), scope.get())
    }
}
