/*
 * Koin definition building an AddPhonePM from an interactor and a resource provider resolved from
 * the scope, plus an optional payment info from the parameters.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.addPhone.IAddPhoneInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.addPhone.AddPhonePM
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse as PaymentInfo
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddPhonePMFactory : Function2<Scope, ParametersHolder, AddPhonePM> {

	override fun invoke(scope: Scope, parameters: ParametersHolder): AddPhonePM {
		// The payment info argument is read before the dependencies are resolved
		val info: PaymentInfo? = parameters.getOrNull(PaymentInfo::class)
		return AddPhonePM(

			scope.get<IAddPhoneInteractor>(),

			scope.get<ResourceProvider>(),

			info
		)
	}
}
