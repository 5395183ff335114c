/*
 * Koin definition building PhonesServerRepository for IPhonesRepository; its one constructor
 * argument comes from the scope, and the ParametersHolder is unused.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.phones.IPhonesRepository
import com.cyrabex.samoz.samozan.new_arch.domain.phones.PhonesServerRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PhonesRepositoryDefinition : Function2<Scope, ParametersHolder, IPhonesRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): IPhonesRepository =
        scope.run {
            // Resolution fails if no definition for the argument's type is registered.
            PhonesServerRepository(get())
        }
}
