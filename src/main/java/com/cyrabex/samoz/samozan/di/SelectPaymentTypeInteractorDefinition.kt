/*
 * Koin definition that creates a new SelectPaymentTypeInteractor, exposed as
 * ISelectPaymentTypeInteractor, on each call; it takes nothing from the scope and ignores the
 * passed parameters.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.selectPaymentType.ISelectPaymentTypeInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.selectPaymentType.SelectPaymentTypeInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SelectPaymentTypeInteractorDefinition : Function2<Scope, ParametersHolder, ISelectPaymentTypeInteractor> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ISelectPaymentTypeInteractor {
        return SelectPaymentTypeInteractor()
    }
}
