/*
 * Produces a ReportsInteractorImpl for Koin, exposed as IReportsInteractor and backed by the
 * scope's IReportsRepository.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.reports.IReportsRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.reports.IReportsInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.reports.ReportsInteractorImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReportsInteractorFactory : Function2<Scope, ParametersHolder, IReportsInteractor> {
  /**
   * The repository is fetched with no qualifier and no parameters, and the parameters holder is
   * ignored.
   */
  override fun invoke(scope: Scope, it: ParametersHolder): IReportsInteractor = ReportsInteractorImpl(
    scope.get(IReportsRepository::class, null, null)
  )
}
