/*
 * Creates a PhonesInteractor for Koin around the IPhonesRepository found in the calling scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.phones.IPhonesRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.phones.IPhonesInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.phones.PhonesInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PhonesInteractorFactory : Function2<Scope, ParametersHolder, IPhonesInteractor> {
  /**
   * A missing repository binding makes scope.get throw, so the constructor is reached only after
   * resolution succeeds.
   */
  override fun invoke(scope: Scope, it: ParametersHolder): IPhonesInteractor = PhonesInteractor(
    scope.get(IPhonesRepository::class, null, null)
  )
}
