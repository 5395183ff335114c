package com.cyrabex.samoz.samozan.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.RegionRepository

class ChangeRegionOfActivityUseCase(
    private val regionRepository: RegionRepository
) {
    /**
     * Passes the region code unchanged to the repository on the IO dispatcher.
     */
    suspend operator fun invoke(regionCode: String) = withContext(Dispatchers.IO) {
        regionRepository.changeRegion(regionCode)
    }
}
