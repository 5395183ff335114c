/*
 * Builds the SoftPOS error mapper, passing the ResourceProvider resolved from the scope as its
 * only constructor argument, so resolution needs a ResourceProvider definition in the same graph.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.softposErrorMapper.ISoftposErrorMapper
import com.cyrabex.samoz.samozan.new_arch.domain.softposErrorMapper.SoftposErrorMapper
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SoftposErrorMapperDefinition : ((Scope, ParametersHolder) -> ISoftposErrorMapper) {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ISoftposErrorMapper = SoftposErrorMapper(
        scope.get<ResourceProvider>()
    )
}
