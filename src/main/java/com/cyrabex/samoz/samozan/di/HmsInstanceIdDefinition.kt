/*
 * Koin definition returning HmsInstanceId.getInstance; the scope resolves its argument by the
 * parameter type that getInstance declares.
 */
package com.cyrabex.samoz.samozan.di

import com.huawei.hms.aaid.HmsInstanceId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HmsInstanceIdDefinition : Function2<Scope, ParametersHolder, HmsInstanceId> {
    override fun invoke(scope: Scope, params: ParametersHolder): HmsInstanceId = HmsInstanceId.getInstance(scope.get())
}
