package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.lifecycle.AppStatusHolder

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppStatusHolderProvider :
    Function2<Scope, DefinitionParameters, AppStatusHolder> {
    /**
     * A fresh AppStatusHolder is built on each call; scope and parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AppStatusHolder =
        AppStatusHolder()
}
