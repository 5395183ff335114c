/*
 * Koin definition building AddCheckingAccountServerRepository as the
 * IAddCheckingAccountRepository; injection parameters are ignored.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.addCheckingAccount.AddCheckingAccountServerRepository
import com.cyrabex.samoz.samozan.new_arch.domain.addCheckingAccount.IAddCheckingAccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddCheckingAccountRepositoryDefinition : Function2<Scope, ParametersHolder, IAddCheckingAccountRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): IAddCheckingAccountRepository =
        scope.run {
            // get() resolves the one constructor argument from the scope by its declared type, so
            // that type must be registered.
            AddCheckingAccountServerRepository(get())
        }
}
