/*
 * Builds a NewCustomerPM from a NewCheckInfo and a String supplied by the caller. Six more
 * constructor arguments are resolved from the scope through type inference.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.data.NewCheckInfo
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.contacts.IContactsInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.NewCustomerPM
import com.cyrabex.samoz.samozan.new_arch.storage.deviceid.IDeviceIdsStorage
import com.cyrabex.samoz.samozan.new_arch.storage.inn.IInnProvider
import com.cyrabex.samoz.samozan.utils.main.offline.manager.IAppStateManager
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NewCustomerPMFactory : Function2<Scope, ParametersHolder, NewCustomerPM> {
    override fun invoke(scope: Scope, it: ParametersHolder): NewCustomerPM {
        // Parameters are read before any dependency is resolved
        val info = it.elementAt<NewCheckInfo>(0, NewCheckInfo::class)
        val s = it.elementAt<String>(1, String::class)
        // The String sits fifth, with three inferred lookups on each side. Each untyped get()
        // resolves the type of the constructor parameter it fills, so reordering the constructor
        // changes the lookups.
        return NewCustomerPM(
            info,
            scope.get(),
            scope.get(),
            scope.get(),
            s,
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
