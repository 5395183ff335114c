/*
 * Serves as a Koin definition that wires an AddCheckingAccountInteractor to the
 * IAddCheckingAccountRepository found in the calling scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.addCheckingAccount.IAddCheckingAccountRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.addCheckingAccount.AddCheckingAccountInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.addCheckingAccount.IAddCheckingAccountInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddCheckingAccountInteractorFactory : Function2<Scope, ParametersHolder,
    IAddCheckingAccountInteractor> {
  /**
   * Each call constructs a new interactor, and parameters supplied at resolution are not read, so
   * the repository always comes from the scope lookup.
   */
  override fun invoke(scope: Scope, it: ParametersHolder): IAddCheckingAccountInteractor =
      AddCheckingAccountInteractor(scope.get(IAddCheckingAccountRepository::class, null, null))
}
