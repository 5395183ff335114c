/*
 * Resolves IInnSearchRepository from the requesting Koin scope and wraps it in an
 * InnSearchInteractor.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.innsearch.IInnSearchRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.innsearch.IInnSearchInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.innsearch.InnSearchInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InnSearchInteractorFactory : Function2<Scope, ParametersHolder, IInnSearchInteractor> {
  /**
   * No qualifier is used, so a single unqualified repository binding must exist, and the
   * parameters holder is left unread.
   */
  override fun invoke(scope: Scope, it: ParametersHolder): IInnSearchInteractor =
      InnSearchInteractor(scope.get(IInnSearchRepository::class, null, null))
}
