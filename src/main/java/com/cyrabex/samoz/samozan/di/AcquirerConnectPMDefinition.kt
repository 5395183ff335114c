/*
 * Builds the AcquirerConnectPM from one caller-supplied value and two dependencies taken from the
 * Koin graph.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirerConnect.AcquirerConnectPM
import com.cyrabex.samoz.samozan.server.model.AcquirerInfo as AcquirerInfoResponse
import com.cyrabex.samoz.samozan.domain.usecase.GetSystemMetadata
import unnamed.AnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AcquirerConnectPMDefinition : (Scope, ParametersHolder) -> AcquirerConnectPM {
    /**
     * The caller must pass an AcquirerInfo as parameter 0 when requesting the model, otherwise
     * elementAt throws; the analytics tracker and metadata use case must already be registered in
     * the graph.
     */
    override fun invoke(scope: Scope, definition: ParametersHolder) = AcquirerConnectPM(
        acquirerInfo = definition.elementAt<AcquirerInfoResponse>(0, AcquirerInfoResponse::class),
        interactor = scope.get<AnalyticsTracker>(),
        useCase = scope.get<GetSystemMetadata>(),
    )
}
