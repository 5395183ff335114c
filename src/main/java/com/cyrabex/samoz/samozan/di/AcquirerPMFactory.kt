/*
 * Builds an AcquirerPM for Koin. The AcquirerInfo comes from the caller's parameters at position
 * 0. The ResourceProvider, acquirer interactor, app state manager, device id storage and
 * IInnProvider are resolved from the scope in the constructor's order.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.acquirer.IAcquirerInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer.AcquirerPM
import com.cyrabex.samoz.samozan.new_arch.storage.deviceid.IDeviceIdsStorage
import com.cyrabex.samoz.samozan.new_arch.storage.inn.IInnProvider
import com.cyrabex.samoz.samozan.server.model.AcquirerInfo
import com.cyrabex.samoz.samozan.utils.main.offline.manager.IAppStateManager
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing Function2 of Scope and ParametersHolder lets this object be used wherever Koin
 * expects a definition lambda.
 */
internal object AcquirerPMFactory : Function2<Scope, ParametersHolder, AcquirerPM> {

    /**
     * Arguments are evaluated left to right, so element 0 is read before any scope lookup, and a
     * missing or mistyped element 0 stops creation first.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = AcquirerPM(
        it.elementAt<AcquirerInfo>(0, AcquirerInfo::class),
        scope.get<ResourceProvider>(),
        scope.get<IAcquirerInteractor>(),
        scope.get<IAppStateManager>(),
        scope.get<IDeviceIdsStorage>(),
        scope.get<IInnProvider>()
    )
}
