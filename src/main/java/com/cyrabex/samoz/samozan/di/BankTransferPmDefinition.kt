/*
 * Builds the bank-transfer presentation model, taking payments info from the caller's parameters
 * and the other dependency from the scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.data.NewCheckPaymentsInfo
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.selectPaymentType.ISelectPaymentTypeInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.bankTransfer.BankTransferPM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BankTransferPmDefinition : Function2<Scope, ParametersHolder, BankTransferPM> {
    override fun invoke(factory: Scope, parameters: ParametersHolder): BankTransferPM {
        // Index 0 must hold a NewCheckPaymentsInfo; Koin raises an error if it is absent or of
        // another type.
        val newCheckPaymentsInfo = parameters.elementAt<NewCheckPaymentsInfo>(0, NewCheckPaymentsInfo::class)
        return BankTransferPM(
            newCheckPaymentsInfo,
            factory.get()
        )
    }
}
