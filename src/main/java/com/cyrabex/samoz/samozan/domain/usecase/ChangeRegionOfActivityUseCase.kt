/*
 * Saves the chosen region code through the repository on the IO dispatcher, passing the string
 * along unchecked.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.TaxPayerRepository

class ChangeRegionOfActivityUseCase(
    private val regionRepository: TaxPayerRepository
) {
    suspend operator fun invoke(regionCode: String) = withContext(Dispatchers.IO) {
        regionRepository.saveRegion(regionCode)
    }
}
