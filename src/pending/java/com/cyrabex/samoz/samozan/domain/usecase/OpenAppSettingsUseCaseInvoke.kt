package com.cyrabex.samoz.samozan.domain.usecase

/**
 * Delegates to the navigation gateway; this extension adds no logic.
 */
internal suspend fun OpenAppSettingsUseCase.invoke() = navigationGateway.openAppSettings()
