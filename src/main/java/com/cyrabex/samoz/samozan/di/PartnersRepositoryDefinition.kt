/*
 * Koin definition building PartnersRepositoryImpl behind IPartnersRepository from one
 * scope-resolved dependency; parameters passed at injection are ignored.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.partners.IPartnersRepository
import com.cyrabex.samoz.samozan.new_arch.domain.partners.PartnersRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PartnersRepositoryDefinition : Function2<Scope, ParametersHolder, IPartnersRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): IPartnersRepository =
        scope.run {
            // get() infers the type to fetch from this constructor's parameter.
            PartnersRepositoryImpl(get())
        }
}
