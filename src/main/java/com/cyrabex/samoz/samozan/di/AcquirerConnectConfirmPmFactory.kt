/*
 * Creates the acquirer-connect confirmation presentation model for Koin, taking an AcquirerInfo
 * from the caller's parameters and the interactor from the resolving scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.acquirerConnect.IAcquirerConnectInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirerConnect.dialog.AcquirerConnectConfirmPM
import com.cyrabex.samoz.samozan.server.model.AcquirerInfo

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AcquirerConnectConfirmPmFactory : Function2<Scope, ParametersHolder, AcquirerConnectConfirmPM> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AcquirerConnectConfirmPM {
        // AcquirerInfo is read by position, so it must be passed first; the interactor comes from
        // the scope, not from the parameters.
        return AcquirerConnectConfirmPM(
            acquirerInfo = parameters.elementAt(0, AcquirerInfo::class),
            acquirerConnectInteractor = scope.get<IAcquirerConnectInteractor>()
        )
    }
}
