/*
 * Koin definition building CheckingAccountsServerRepository for ICheckingAccountsRepository; its
 * one dependency comes from the scope, and injection parameters are ignored.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.checkingAccounts.CheckingAccountsServerRepository
import com.cyrabex.samoz.samozan.new_arch.domain.checkingAccounts.ICheckingAccountsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckingAccountsRepositoryDefinition : Function2<Scope, ParametersHolder, ICheckingAccountsRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): ICheckingAccountsRepository =
        scope.run {
            // If no definition for the constructor's argument type is registered, resolution fails
            // when this definition runs.
            CheckingAccountsServerRepository(get())
        }
}
