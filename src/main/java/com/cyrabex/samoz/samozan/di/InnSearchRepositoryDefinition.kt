/*
 * Koin definition building InnSearchRepository from an api resolved out of the scope; the
 * ParametersHolder is ignored.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.innsearch.IInnSearchRepository
import com.cyrabex.samoz.samozan.new_arch.domain.innsearch.InnSearchRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InnSearchRepositoryDefinition : Function2<Scope, ParametersHolder, IInnSearchRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): IInnSearchRepository =
        scope.run {

            // api is the only dependency, and it is looked up by its declared type.
            InnSearchRepository(
                api = get()
            )
        }
}
