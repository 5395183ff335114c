/*
 * Builds an AcquirersListPM from the scope alone and ignores any parameters. The three untyped
 * get() calls take their types from the constructor's parameter types, so reordering those
 * parameters changes what is looked up.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirersList.AcquirersListPM
import com.cyrabex.samoz.samozan.utils.main.offline.manager.IAppStateManager
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AcquirersListPMFactory : Function2<Scope, ParametersHolder, AcquirersListPM> {
    override fun invoke(scope: Scope, it: ParametersHolder) = AcquirersListPM(
        scope.get(),
        scope.get(),
        scope.get()
    )
}
