/*
 * Assembles the push-info provider factory from both push stacks: the Firebase Messaging instance,
 * the HMS instance-id client and the Huawei info provider, each resolved from the scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.huaweiInfo.IHuaweiInfoProvider
import com.cyrabex.samoz.samozan.new_arch.domain.pushInfo.PushInfoProviderFactory
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.hms.aaid.HmsInstanceId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PushInfoProviderFactoryDefinition :
    ((Scope, ParametersHolder) -> PushInfoProviderFactory) {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): PushInfoProviderFactory {
        // DeviceInfoProviderDefinition resolves this factory, placing it between the Huawei info
        // provider and the device info provider in the dependency chain.
        return PushInfoProviderFactory(
            scope.get<FirebaseMessaging>(),
            scope.get<HmsInstanceId>(),
            scope.get<IHuaweiInfoProvider>()
        )
    }
}
