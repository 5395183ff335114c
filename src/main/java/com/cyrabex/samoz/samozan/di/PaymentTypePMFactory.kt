/*
 * Builds a PaymentTypePM from a NewCheckPaymentsInfo at position 0 and a String at position 1. It
 * resolves an INewCustomerInteractor by explicit type, and two more dependencies whose types come
 * from the constructor.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.data.NewCheckPaymentsInfo
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.newCustomer.INewCustomerInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.selectPaymentType.PaymentTypePM
import com.cyrabex.samoz.samozan.new_arch.storage.deviceid.IDeviceIdsStorage
import com.cyrabex.samoz.samozan.new_arch.storage.inn.IInnProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaymentTypePMFactory : Function2<Scope, ParametersHolder, PaymentTypePM> {
    override fun invoke(scope: Scope, it: ParametersHolder): PaymentTypePM {
        // Parameters are read before any dependency is resolved
        val info = it.elementAt<NewCheckPaymentsInfo>(0, NewCheckPaymentsInfo::class)
        val s = it.elementAt<String>(1, String::class)
        // The String goes third, between the named interactor and the two inferred lookups, so
        // callers' parameter order is not the constructor order.
        return PaymentTypePM(
            info,
            scope.get<INewCustomerInteractor>(),
            s,
            scope.get(),
            scope.get()
        )
    }
}
