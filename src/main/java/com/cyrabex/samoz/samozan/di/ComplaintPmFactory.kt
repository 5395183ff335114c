/*
 * Builds ComplaintPM for Koin from a caller-supplied complaint id and five dependencies resolved
 * in the scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint.ComplaintPM
import com.cyrabex.samoz.samozan.utils.main.offline.manager.IAppStateManager
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ComplaintPmFactory : Function2<Scope, ParametersHolder, ComplaintPM> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ComplaintPM {
        // The untyped scope.get() calls take their types from the matching constructor parameters;
        // the id must be the first parameter and a Long, e.g. parametersOf(42L).
        return ComplaintPM(
            complaintId = parameters.elementAt(0, Long::class),
            resourceProvider = scope.get(),
            router = scope.get(),
            analyticsTracker = scope.get(),
            getAppStateUseCase = scope.get(),
            attachmentUseCase = scope.get()
        )
    }
}
