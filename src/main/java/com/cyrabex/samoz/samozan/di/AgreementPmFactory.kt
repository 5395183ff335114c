package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.agreement.IAgreementInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.agreement.AgreementPM

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for AgreementPM. Callers must pass the acquirer id as the first parameter, because
 * it is matched by position and not by name.
 */
internal object AgreementPmFactory : Function2<Scope, ParametersHolder, AgreementPM> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AgreementPM {
        return AgreementPM(
            acquirerId = parameters.elementAt(0, String::class),
            agreementInteractor = scope.get<IAgreementInteractor>()

        )
    }
}
