/*
 * Produces an AddPhoneInteractorImpl for Koin, handing it the IAddPhoneRepository resolved from
 * the requesting scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.addPhone.IAddPhoneRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.addPhone.AddPhoneInteractorImpl
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.addPhone.IAddPhoneInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddPhoneInteractorFactory : Function2<Scope, ParametersHolder, IAddPhoneInteractor> {
  /**
   * The reified get resolves by the same type, with no qualifier or parameters, as the explicit
   * class-based form used by the sibling factories.
   */
  override fun invoke(scope: Scope, it: ParametersHolder): IAddPhoneInteractor = AddPhoneInteractorImpl(
    scope.get<IAddPhoneRepository>()
  )
}
