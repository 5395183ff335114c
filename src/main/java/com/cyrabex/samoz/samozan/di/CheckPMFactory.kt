/*
 * Builds a CheckPM from three caller parameters and six scope dependencies. The parameters must
 * arrive in the order CheckResponse, Boolean, String. The String goes into the constructor last,
 * after the resolved check interactor, resource provider, preferences handler, device id storage,
 * IInnProvider and select-payment-type interactor.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.ICheckInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.selectPaymentType.ISelectPaymentTypeInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.check.CheckPM
import com.cyrabex.samoz.samozan.new_arch.storage.deviceid.IDeviceIdsStorage
import com.cyrabex.samoz.samozan.new_arch.storage.inn.IInnProvider
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.IPreferencesHandler
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckPMFactory : Function2<Scope, ParametersHolder, CheckPM> {

    override fun invoke(scope: Scope, it: ParametersHolder): CheckPM {
        // Parameters are read before any dependency is resolved
        val response = it.elementAt<CheckResponse>(0, CheckResponse::class)
        // Position 1 must hold the Boolean here, whereas the checks list factory expects the
        // Boolean at position 2.
        val booleanValue = it.elementAt<Boolean>(1, Boolean::class)
        // Element 2 is passed as CheckPM's final argument, so the parameter order differs from the
        // constructor order.
        val s = it.elementAt<String>(2, String::class)
        return CheckPM(
            response,
            booleanValue,
            scope.get<ICheckInteractor>(),
            scope.get<ResourceProvider>(),
            scope.get<IPreferencesHandler>(),
            scope.get<IDeviceIdsStorage>(),
            scope.get<IInnProvider>(),
            scope.get<ISelectPaymentTypeInteractor>(),
            s
        )
    }
}
