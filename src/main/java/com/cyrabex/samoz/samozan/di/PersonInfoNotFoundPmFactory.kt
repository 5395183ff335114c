/*
 * Supplies Koin with a PersonInfoNotFoundPM that needs nothing from the scope or the parameters;
 * each call returns a new instance.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.personNotFound.PersonInfoNotFoundPM

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PersonInfoNotFoundPmFactory : Function2<Scope, ParametersHolder, PersonInfoNotFoundPM> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): PersonInfoNotFoundPM {
        return PersonInfoNotFoundPM()
    }
}
