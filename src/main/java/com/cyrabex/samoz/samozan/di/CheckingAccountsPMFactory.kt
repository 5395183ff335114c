/*
 * Koin definition building a CheckingAccountsPM from a Boolean flag passed by the caller and an
 * interactor and resource provider resolved from the scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.checkingAccounts.ICheckingAccountsInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.checkingAccounts.CheckingAccountsPM
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckingAccountsPMFactory : Function2<Scope, ParametersHolder, CheckingAccountsPM> {

	override fun invoke(scope: Scope, parameters: ParametersHolder): CheckingAccountsPM = CheckingAccountsPM(

		parameters.elementAt<Boolean>(0, Boolean::class),

		scope.get<ICheckingAccountsInteractor>(),

		scope.get<ResourceProvider>()
	)
}
