package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.partners.IPartnersRepository
import com.cyrabex.samoz.samozan.new_arch.domain.partners.PartnersRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PartnersRepositoryDefinition : Function2<Scope, DefinitionParameters, IPartnersRepository> {
    override fun invoke(scope: Scope, params: DefinitionParameters): IPartnersRepository =
        scope.run {
            // The single positional get() takes its type from the constructor's only parameter,
            // with no qualifier.
            PartnersRepositoryImpl(get())
        }
}
