/*
 * Creates the complaint interactor from the complaint repository found in the supplied Koin scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.complaint.IComplaintRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.complaints.ComplaintInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.complaints.IComplaintInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ComplaintInteractorFactory : Function2<Scope, ParametersHolder, IComplaintInteractor> {
    /**
     * Nothing is cached here; each invocation performs a fresh lookup and constructs a new
     * interactor.
     */
    override operator fun invoke(scope: Scope, definitionParameters: ParametersHolder): IComplaintInteractor =
        ComplaintInteractor(
            scope.get<IComplaintRepository>())
}
