/*
 * Supplies Koin with the configuration manager: each call to invoke constructs a ConfigManager
 * that takes no dependencies from the scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.config.ConfigManager
import com.cyrabex.samoz.samozan.new_arch.domain.config.IConfigManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConfigManagerDefinition : ((Scope, ParametersHolder) -> IConfigManager)  {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IConfigManager {
        return ConfigManager() as IConfigManager
    }
}
