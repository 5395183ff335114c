/*
 * Builds the new-customer interactor for Koin from the check repository, so it shares whatever
 * ICheckRepository binding the scope provides.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.check.ICheckRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.newCustomer.INewCustomerInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.newCustomer.NewCustomerInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NewCustomerInteractorFactory : Function2<Scope, ParametersHolder, INewCustomerInteractor> {
  /**
   * Parameters given at resolution are ignored, and the repository is looked up without a
   * qualifier.
   */
  override fun invoke(scope: Scope, it: ParametersHolder): INewCustomerInteractor = NewCustomerInteractor(
    scope.get(ICheckRepository::class, null, null)
  )
}
