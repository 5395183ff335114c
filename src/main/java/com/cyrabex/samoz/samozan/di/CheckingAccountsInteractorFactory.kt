/*
 * Acts as the Koin definition for ICheckingAccountsInteractor by constructing a
 * CheckingAccountsInteractor around the scope's ICheckingAccountsRepository.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.checkingAccounts.ICheckingAccountsRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.checkingAccounts.CheckingAccountsInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.checkingAccounts.ICheckingAccountsInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckingAccountsInteractorFactory : Function2<Scope, ParametersHolder, ICheckingAccountsInteractor>
    {
  /**
   * A failure to resolve the repository propagates out of invoke, so the interactor cannot be
   * obtained until that repository is registered in a reachable scope.
   */
  override fun invoke(scope: Scope, it: ParametersHolder): ICheckingAccountsInteractor =
      CheckingAccountsInteractor(scope.get(ICheckingAccountsRepository::class, null, null))
}
