package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.rate.DefaultRateAppRepository
import com.cyrabex.samoz.samozan.new_arch.domain.rate.IRateAppRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A definition for the RateAppRepository element that creates a new instance of the IRateAppRepository interface
 */
internal object RateAppRepositoryDefinition : (Scope, ParametersHolder) -> IRateAppRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): IRateAppRepository {
        // The single dependency is resolved by the type DefaultRateAppRepository's constructor
        // declares; definition parameters are ignored.
        return DefaultRateAppRepository(scope.get())
    }
}
