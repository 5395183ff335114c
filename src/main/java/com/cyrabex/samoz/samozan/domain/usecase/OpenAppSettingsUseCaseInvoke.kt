/*
 * Makes OpenAppSettings callable by forwarding to its navigation gateway's openAppSettings.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import com.cyrabex.samoz.samozan.domain.usecase.OpenAppSettings as OpenAppSettingsUseCase

internal suspend fun OpenAppSettingsUseCase.invoke() = navigationGateway.openAppSettings()
