package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.config.IConfigManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides the offline mode timeout taken from the config manager.
 */
internal object OfflineTimeoutProvider : Function2<Scope, ParametersHolder, Long> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Long {
        // The value is read from IConfigManager at resolution time, not on each later use of it.
        return scope.get<IConfigManager>(null, null).offlineTimeout().toLong()
    }
}
