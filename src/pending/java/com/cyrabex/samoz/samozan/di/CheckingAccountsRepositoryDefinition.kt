package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.checkingAccounts.CheckingAccountsRepository
import com.cyrabex.samoz.samozan.new_arch.domain.checkingAccounts.ICheckingAccountsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckingAccountsRepositoryDefinition : Function2<Scope, ParametersHolder, unnamed.CheckingAccountsDataSource> {
    override fun invoke(scope: Scope, params: ParametersHolder): unnamed.CheckingAccountsDataSource =
        scope.run {
            // The constructor argument is resolved each time Koin invokes this definition, within
            // the scope that requests it.
            CheckingAccountsRepository(get(), get())
        }
}
