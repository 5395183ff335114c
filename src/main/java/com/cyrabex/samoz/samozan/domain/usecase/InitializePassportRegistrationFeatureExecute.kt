/*
 * Runs the feature gateway and turns its state into a Boolean. A fresh or earlier initialization
 * counts as success. A licence failure or an object-creation failure logs its own failure event.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import com.cyrabex.samoz.samozan.analytics.AnalyticsConstants
import com.cyrabex.samoz.samozan.analytics.InitFailedEvent
import com.cyrabex.samoz.samozan.domain.usecase.InitializePassportRegistrationFeature as InitializePassportRegistrationFeatureUseCase
import unnamed.VlInitSuccessEvent
import unnamed.ExecutorState

/**
 * Initializes passport registration feature.
 */
suspend fun InitializePassportRegistrationFeatureUseCase.execute(): Boolean {
    // Any state not matched below returns false without logging anything.
    return when (featureGateway.run()) {
        ExecutorState.Initialized -> {
            configRepository.logEvent(VlInitSuccessEvent.INSTANCE)
            true
        }
        // An earlier initialization counts as success but logs no event.
        ExecutorState.AlreadyInitialized -> true
        ExecutorState.Failed -> {
            configRepository.logEvent(
                InitFailedEvent(AnalyticsConstants.InitializationReason.LICENSE_FAILED)
            )
            false
        }
        ExecutorState.LibraryLoadFailed -> {
            configRepository.logEvent(
                InitFailedEvent(AnalyticsConstants.InitializationReason.OBJ_CREATION_FAILED)
            )
            false
        }
        else -> false
    }
}
