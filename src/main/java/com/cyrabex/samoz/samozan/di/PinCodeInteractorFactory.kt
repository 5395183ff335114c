/*
 * Supplies the PIN-code interactor to Koin, built on the IPinCodeRepository resolved from the
 * requesting scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.pin.IPinCodeRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.pin.IPinCodeInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.pin.PinCodeInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PinCodeInteractorFactory : Function2<Scope, ParametersHolder, IPinCodeInteractor> {
  /**
   * Parameters passed at resolution are not read, and each call constructs a new PinCodeInteractor
   * around the resolved repository.
   */
  override fun invoke(scope: Scope, it: ParametersHolder): IPinCodeInteractor = PinCodeInteractor(
    scope.get(IPinCodeRepository::class, null, null)
  )
}
