/*
 * Builds SelectCommonPaymentTypePM for Koin from three caller-supplied values and a payment-type
 * interactor resolved in the scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.data.NewCheckPaymentsInfo
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.selectPaymentType.ISelectPaymentTypeInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.selectCommonPaymentType.SelectCommonPaymentTypePM
import com.cyrabex.samoz.samozan.server.model.AcquirersConfigInfo

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SelectCommonPaymentTypePmFactory :
    Function2<Scope, ParametersHolder, SelectCommonPaymentTypePM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SelectCommonPaymentTypePM {
        // The three parameters are taken by index, so callers must pass them in this order:
        // parametersOf(info, config, name) yields newCheckPaymentsInfo = info, acquirersConfigInfo
        // = config and previousActivityName = name, and fewer than three makes the lookup fail.
        return SelectCommonPaymentTypePM(
            newCheckPaymentsInfo = parameters.elementAt(0, NewCheckPaymentsInfo::class),
            acquirersConfigInfo = parameters.elementAt(1, AcquirersConfigInfo::class),
            previousActivityName = parameters.elementAt(2, String::class),
            selectPaymentTypeInteractor = scope.get<ISelectPaymentTypeInteractor>()
        )
    }
}
