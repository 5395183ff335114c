package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.addCheckingAccount.AddCheckingAccountRepository
import com.cyrabex.samoz.samozan.new_arch.domain.addCheckingAccount.IAddCheckingAccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implements Koin's definition function type directly, so it can be registered wherever a lambda
 * over Scope and parameters is expected.
 */
internal object AddCheckingAccountRepositoryDefinition : Function2<Scope, ParametersHolder, unnamed.AddCheckingAccountDataSource> {
    override fun invoke(scope: Scope, params: ParametersHolder): unnamed.AddCheckingAccountDataSource =
        scope.run {
            AddCheckingAccountRepository(get(), get(), get())
        }
}
