package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.config.ConfigManager
import com.cyrabex.samoz.samozan.new_arch.domain.config.IConfigManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConfigManagerDefinition : ((Scope, DefinitionParameters) -> IConfigManager)  {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IConfigManager {
        // ConfigManager takes no dependencies, so this definition has no ordering requirements.
        return ConfigManager() as IConfigManager
    }
}
