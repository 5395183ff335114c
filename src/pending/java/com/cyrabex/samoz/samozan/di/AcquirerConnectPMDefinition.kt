package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirerConnect.AcquirerConnectPM
import com.cyrabex.samoz.samozan.new_arch.storage.deviceid.IDeviceIdsStorage
import com.cyrabex.samoz.samozan.new_arch.storage.inn.IInnProvider
import com.cyrabex.samoz.samozan.server.model.AcquirerInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AcquirerConnectPMDefinition : (Scope, ParametersHolder) -> AcquirerConnectPM {
    /**
     * The first definition parameter must be an AcquirerInfo; a missing or differently typed value
     * fails when the definition is resolved.
     */
    override fun invoke(scope: Scope, definition: ParametersHolder) = AcquirerConnectPM(
        acquirerInfo = definition.elementAt<AcquirerInfo>(0, AcquirerInfo::class),
        deviceIdsStorage = scope.get<IDeviceIdsStorage>(),
        innProvider = scope.get<IInnProvider>(),
    )
}
