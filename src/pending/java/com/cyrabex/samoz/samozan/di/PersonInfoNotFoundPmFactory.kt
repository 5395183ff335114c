package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.personNotFound.PersonInfoNotFoundPM

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PersonInfoNotFoundPmFactory : Function2<Scope, DefinitionParameters, PersonInfoNotFoundPM> {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): PersonInfoNotFoundPM {
        // This screen model takes no dependencies, so the scope and parameters go unused.
        return PersonInfoNotFoundPM()
    }
}
