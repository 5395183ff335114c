/*
 * Lets Koin build the Huawei info provider from the scope's Context;
 * PushInfoProviderFactoryDefinition resolves IHuaweiInfoProvider, so that factory cannot be built
 * unless this type has a definition.
 */
package com.cyrabex.samoz.samozan.di

import android.content.Context
import com.cyrabex.samoz.samozan.new_arch.domain.huaweiInfo.HuaweiInfoProvider
import com.cyrabex.samoz.samozan.new_arch.domain.huaweiInfo.IHuaweiInfoProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HuaweiInfoProviderDefinition : ((Scope, ParametersHolder) -> IHuaweiInfoProvider)  {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IHuaweiInfoProvider {
        return HuaweiInfoProvider(scope.get<Context>())
    }
}
