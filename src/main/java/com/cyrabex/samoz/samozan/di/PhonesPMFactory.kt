/*
 * Koin definition building a PhonesPM from a Boolean flag in parameter slot 0 and a phones
 * interactor and resource provider resolved from the scope, passed to the constructor in that
 * order.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.phones.IPhonesInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.phones.PhonesPM
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PhonesPMFactory : Function2<Scope, ParametersHolder, PhonesPM> {

	override fun invoke(scope: Scope, parameters: ParametersHolder): PhonesPM = PhonesPM(

		parameters.elementAt<Boolean>(0, Boolean::class),

		scope.get<IPhonesInteractor>(),

		scope.get<ResourceProvider>()
	)
}
