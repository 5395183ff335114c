/*
 * Invoking RequestDossRegistrationInfoUseCase returns dossRepository's requestRegistrationInfo
 * result directly.
 */
package com.cyrabex.samoz.samozan.domain.usecase

internal suspend fun RequestDossRegistrationInfoUseCase.invoke() = dossRepository.requestRegistrationInfo()
