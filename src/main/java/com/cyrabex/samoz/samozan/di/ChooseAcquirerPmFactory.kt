/*
 * Builds ChooseAcquirerPM for Koin from two caller-supplied values and two interactors resolved in
 * the scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.data.NewCheckPaymentsInfo
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.chooseAcquirer.IChooseAcquirerInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.selectPaymentType.ISelectPaymentTypeInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.chooseAcquirer.ChooseAcquirerPM

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChooseAcquirerPmFactory :
    Function2<Scope, ParametersHolder, ChooseAcquirerPM> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ChooseAcquirerPM {
        // Parameters are matched by index, so the order at the call site matters:
        // parametersOf(info, true) gives newCheckPaymentsInfo = info and isFirstFragment = true,
        // while passing fewer than two values makes the lookup fail.
        return ChooseAcquirerPM(
            newCheckPaymentsInfo = parameters.elementAt(0, NewCheckPaymentsInfo::class),
            isFirstFragment = parameters.elementAt(1, Boolean::class),
            chooseAcquirerInteractor = scope.get<IChooseAcquirerInteractor>(),
            selectPaymentTypeInteractor = scope.get<ISelectPaymentTypeInteractor>()
        )
    }
}
