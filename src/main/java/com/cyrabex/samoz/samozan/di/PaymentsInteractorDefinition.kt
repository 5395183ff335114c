/*
 * Builds the presentation-layer payments interactor from the payment repository resolved in the
 * scope, and returns it typed as IPaymentsInteractor so callers resolving it through Koin see only
 * the interface.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.payment.IPaymentRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.payment.IPaymentsInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.payment.PaymentsInteractorImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaymentsInteractorDefinition : ((Scope, ParametersHolder) -> IPaymentsInteractor) {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IPaymentsInteractor {
        return PaymentsInteractorImpl(scope.get<IPaymentRepository>()) as IPaymentsInteractor
    }
}
