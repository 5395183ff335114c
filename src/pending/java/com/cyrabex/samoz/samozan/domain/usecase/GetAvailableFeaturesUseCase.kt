/*
 * Calls the repository's getFeatures on the IO dispatcher and discards its result, so callers see
 * only completion or a thrown exception.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.DossRepository

class GetAvailableFeaturesUseCase(
    private val featuresRepository: DossRepository
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            featuresRepository.getFeatures()
        }
    }
}
