/*
 * Builds a ChecksListPM whose constructor takes six scope dependencies first and the three caller
 * parameters last. Callers pass a DateRange, a String and a Boolean, in that order.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.datepicker.DateRange
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.ICheckInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.checksList.IChecksListInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxpayer.ITaxPayerInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList.ChecksListPM
import com.cyrabex.samoz.samozan.utils.main.offline.manager.IAppStateManager
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChecksListPMFactory : Function2<Scope, ParametersHolder, ChecksListPM> {

    override fun invoke(scope: Scope, it: ParametersHolder): ChecksListPM {
        // Parameters are read before any dependency is resolved
        val range = it.elementAt<DateRange>(0, DateRange::class)
        // Index 1 is the String here. Passing the arguments in CheckPM's order (Boolean second)
        // would fail the type match at this read.
        val s = it.elementAt<String>(1, String::class)
        val booleanValue = it.elementAt<Boolean>(2, Boolean::class)
        // The tax payer, checks list, check and user interactors, plus ResourceProvider and
        // IAppStateManager, are fetched in constructor order, and the caller's values follow them.
        return ChecksListPM(
            scope.get<ITaxPayerInteractor>(),
            scope.get<IChecksListInteractor>(),
            scope.get<ResourceProvider>(),
            scope.get<ICheckInteractor>(),
            scope.get<IUserInteractor>(),
            scope.get<IAppStateManager>(),
            range,
            s,
            booleanValue
        )
    }
}
