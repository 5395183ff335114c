/*
 * Returns the repository's list of ServiceDto from getRegions, fetched on the IO dispatcher so the
 * calling coroutine only suspends.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.DossRepository

class GetAvailableRegionsUseCase(
    private val regionsRepository: DossRepository
) {
    suspend operator fun invoke(): List<ServiceDto> {
        return withContext(Dispatchers.IO) {
            regionsRepository.getRegions()
        }
    }
}
