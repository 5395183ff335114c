/*
 * Builds an AccessKeyInteractor for Koin from the IAccessKeyRepository that the requesting scope
 * resolves, with no qualifier.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.accesskeys.IAccessKeyRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.accesskeys.AccessKeyInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.accesskeys.IAccessKeyInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccessKeyInteractorFactory : Function2<Scope, ParametersHolder, IAccessKeyInteractor> {
  /**
   * The parameters holder is ignored, and if no repository is registered, scope.get throws and no
   * interactor is created.
   */
  override fun invoke(scope: Scope, it: ParametersHolder): IAccessKeyInteractor =
      AccessKeyInteractor(scope.get(IAccessKeyRepository::class, null, null))
}
