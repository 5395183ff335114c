/*
 * Koin definition building DefaultTaxPayerRepository from an api, a storage and dispatchers
 * resolved from the scope, and returning it as unnamed.TaxPayerRepository; injection parameters
 * are ignored.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.taxpayer.DefaultTaxPayerRepository
import com.cyrabex.samoz.samozan.new_arch.domain.taxpayer.ITaxPayerRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TaxPayerRepositoryDefinition : Function2<Scope, ParametersHolder, unnamed.TaxPayerRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): unnamed.TaxPayerRepository =
        scope.run {

            // Every get() here is unqualified, so each one resolves by the named parameter's type
            // alone.
            DefaultTaxPayerRepository(
                api = get(),
                storage = get(),
                dispatchers = get()
            )
        }
}
