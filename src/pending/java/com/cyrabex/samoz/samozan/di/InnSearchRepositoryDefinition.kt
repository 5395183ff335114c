package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.innsearch.IInnSearchRepository
import com.cyrabex.samoz.samozan.new_arch.domain.innsearch.InnSearchRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InnSearchRepositoryDefinition : Function2<Scope, DefinitionParameters, IInnSearchRepository> {
    override fun invoke(scope: Scope, params: DefinitionParameters): IInnSearchRepository =
        scope.run {

            // Resolved by type alone with no qualifier, so it takes the unqualified binding
            // registered for that type.
            InnSearchRepository(
                apiService = get()
            )
        }
}
