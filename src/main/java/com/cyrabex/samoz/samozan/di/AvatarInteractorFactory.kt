/*
 * Creates the avatar interactor for Koin and backs it with the taxpayer repository, not with a
 * repository of its own.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.taxpayer.ITaxPayerRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.avatar.AvatarInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.avatar.IAvatarInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AvatarInteractorFactory : Function2<Scope, ParametersHolder, IAvatarInteractor> {
  /**
   * The repository is looked up by ITaxPayerRepository alone, so whichever unqualified binding
   * that scope holds is the one used.
   */
  override fun invoke(scope: Scope, it: ParametersHolder): IAvatarInteractor = AvatarInteractor(
    scope.get(ITaxPayerRepository::class, null, null)
  )
}
