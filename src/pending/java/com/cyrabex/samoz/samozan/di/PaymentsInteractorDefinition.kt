package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.payment.IPaymentRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.payment.IPaymentsInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.payment.PaymentsInteractorImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentsInteractorDefinition : ((Scope, DefinitionParameters) -> IPaymentsInteractor) {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IPaymentsInteractor {
        // The interactor is built over IPaymentRepository, so that repository definition must be
        // registered in a scope reachable from here.
        return PaymentsInteractorImpl(scope.get<IPaymentRepository>()) as IPaymentsInteractor
    }
}
