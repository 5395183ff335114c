package com.cyrabex.samoz.samozan.domain.usecase

import com.cyrabex.samoz.samozan.analytics.AnalyticsConstants
import com.cyrabex.samoz.samozan.analytics.InitFailedEvent
import com.cyrabex.samoz.samozan.domain.usecase.InitializePassportRegistrationFeature as InitializePassportRegistrationFeatureUseCase
import unnamed.VlInitSuccessEvent

/**
 * Initializes passport registration feature.
 */
suspend fun InitializePassportRegistrationFeatureUseCase.execute(): Boolean {
    // Skipped counts as success but logs nothing. Any result not listed here returns false without
    // logging.
    return when (featureGateway.run()) {
        InitResult.Success -> {
            configRepository.logEvent(VlInitSuccessEvent.INSTANCE)
            true
        }
        InitResult.Skipped -> true
        InitResult.LicenseFailed -> {
            configRepository.logEvent(
                InitFailedEvent(AnalyticsConstants.InitializationReason.LICENSE_FAILED)
            )
            false
        }
        InitResult.ObjectCreationFailed -> {
            configRepository.logEvent(
                InitFailedEvent(AnalyticsConstants.InitializationReason.OBJ_CREATION_FAILED)
            )
            false
        }
        else -> false
    }
}
