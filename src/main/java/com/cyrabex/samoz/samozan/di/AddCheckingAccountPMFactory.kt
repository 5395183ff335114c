/*
 * Koin definition that builds an AddCheckingAccountPM from a payment info passed at the call site
 * and two dependencies resolved from the scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.addCheckingAccount.IAddCheckingAccountInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.addCheckingAccount.AddCheckingAccountPM
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse as PaymentInfo
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddCheckingAccountPMFactory : Function2<Scope, ParametersHolder, AddCheckingAccountPM> {

	override fun invoke(scope: Scope, parameters: ParametersHolder): AddCheckingAccountPM {
		// The payment info argument is read before the dependencies are resolved
		val info: PaymentInfo = parameters.elementAt(0, PaymentInfo::class)
		return AddCheckingAccountPM(

			scope.get<ResourceProvider>(),

			scope.get<IAddCheckingAccountInteractor>(),

			info
		)
	}
}
