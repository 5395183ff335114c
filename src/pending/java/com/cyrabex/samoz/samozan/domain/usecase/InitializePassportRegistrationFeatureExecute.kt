package com.cyrabex.samoz.samozan.domain.usecase

import com.cyrabex.samoz.samozan.analytics.AnalyticsConstants
import com.cyrabex.samoz.samozan.analytics.InitFailedEvent

/**
 * Initializes passport registration feature.
 */
suspend fun InitializePassportRegistrationFeatureUseCase.execute(): Boolean {
    // Skipped counts as success but logs nothing. Any result not listed here returns false without
    // logging.
    return when (featureGateway.run()) {
        InitResult.Success -> {
            configRepository.log(VlInitSuccessEvent)
            true
        }
        InitResult.Skipped -> true
        InitResult.LicenseFailed -> {
            configRepository.log(
                InitFailedEvent(AnalyticsConstants.InitializationReason.LICENSE_FAILED)
            )
            false
        }
        InitResult.ObjectCreationFailed -> {
            configRepository.log(
                InitFailedEvent(AnalyticsConstants.InitializationReason.OBJ_CREATION_FAILED)
            )
            false
        }
        else -> false
    }
}
