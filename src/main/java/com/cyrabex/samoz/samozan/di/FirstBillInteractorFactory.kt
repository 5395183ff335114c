/*
 * Supplies Koin with a FirstBillInteractor whose only constructor argument is the
 * IPreferencesHandler resolved from the requesting scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.bill.FirstBillInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.bill.IFirstBillInteractor
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.IPreferencesHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FirstBillInteractorFactory : Function2<Scope, ParametersHolder, IFirstBillInteractor> {
  /**
   * Parameters passed at resolution are ignored, and the handler is fetched without a qualifier.
   */
  override fun invoke(scope: Scope, it: ParametersHolder): IFirstBillInteractor = FirstBillInteractor(
    scope.get(IPreferencesHandler::class, null, null)
  )
}
